/*
 * Applies one sound, identified by the IdKey and NameKey extras, as a ringtone, notification or
 * alarm. Setting it runs as a chain. requestWriteSettings needs the system write-settings grant on
 * API 23 and up, and checkStoragePermission needs WRITE_EXTERNAL_STORAGE only on API 23 to 28.
 * setRingtone then does the work on an IO coroutine, toasts the outcome and shows an interstitial
 * after success. Each step calls the next directly once its permission holds; otherwise it shows a
 * dialog or a system request instead.
 */
package com.lorvetix.weaponsounds.activity

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import ads.InterstitialCallback
import com.lorvetix.weaponsounds.R
import databinding.RingtoneBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ringtone.setAsRingtoneOrNotification
import storage.WriteSettingsCallback
import toast.ToastCallback
import toast.ToastHelper
import app.ui.listeners.ClickDispatcher
import app.ui.listeners.DialogDismissListener
import app.ui.listeners.MainOrRingtoneDialogListener
import app.ui.listeners.RingtoneDialogDismissClickListener
import app.ui.listeners.RingtoneOrFeedbackClickListener
import app.ui.listeners.RingtoneOrSettingsClickListener
import app.ui.listeners.RingtoneOrShareClickListener
import app.ui.listeners.SetRingtoneBaseActivity
import app.ui.listeners.SetRingtoneSettingsDialogClickListener
import ads.AppUtils

class SetRingtoneActivity : SetRingtoneBaseActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Read from the IdKey extra; stays 0 when there are no extras or the key is absent.
     */
    var soundId: Int = 0
    @JvmField
    var soundType: Int = 0
    var soundName: String = ""

    lateinit var binding: RingtoneBinding

    /**
     * Settings.System.canWrite exists only from API 23, so older versions go straight to
     * checkStoragePermission.
     */
    fun requestWriteSettings() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (Settings.System.canWrite(this)) {
                checkStoragePermission()
            } else {
                val dialog = Dialog(this)
                dialog.setContentView(R.layout.ringtone_dialog)
                val cancelTxt: TextView = dialog.findViewById(R.id.cancelDialog)
                val settingTxt: TextView = dialog.findViewById(R.id.settingDialog)
                val displayMetrics: DisplayMetrics = resources.displayMetrics
                // The dialog is 90% of the screen width; for example, 720 px gives 648 px.
                val layoutWidth: Int = (displayMetrics.widthPixels * 0.9).toInt()
                dialog.window?.setLayout(layoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                settingTxt.setOnClickListener(SetRingtoneSettingsDialogClickListener(this, dialog))
                cancelTxt.setOnClickListener(RingtoneDialogDismissClickListener(this, dialog))
                // Showing a dialog on a finishing or destroyed activity throws a window token
                // error, so the dialog is skipped in that case.
                if (!isFinishing && !isDestroyed) {
                    dialog.show()
                }
            }
        } else {
            checkStoragePermission()
        }
    }

    fun checkStoragePermission() {
        // Only API 23 to 28 ask for WRITE_EXTERNAL_STORAGE. From API 29 on, and below API 23, the
        // ringtone is set straight away.
        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 29) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                setRingtone()
            } else if (Build.VERSION.SDK_INT >= 23 && ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                // When a rationale is due, an explanation dialog comes first, and its OK button
                // goes to MainOrRingtoneDialogListener with flag 1.
                val alertDialog = AlertDialog.Builder(this)
                alertDialog.setTitle("Storage permission")
                alertDialog.setMessage("Storage permission need for access files")
                alertDialog.setNegativeButton("Cancel", DialogDismissListener())
                alertDialog.setPositiveButton("OK", MainOrRingtoneDialogListener(this, 1))
                alertDialog.create().show()
            } else {
                // Asks for WRITE_EXTERNAL_STORAGE through the launcher; the grant or denial
                // arrives in WriteSettingsCallback.
                writeSettingsLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } else {
            setRingtone()
        }
    }

    /**
     * Registered in a field initializer, since launchers must be registered before the activity is
     * STARTED.
     */
    @JvmField
    val writeSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), WriteSettingsCallback(this))

    fun setRingtone() {
        // The file work runs on Dispatchers.IO, off the main thread. The callback receives true on
        // success and false otherwise.
        CoroutineScope(Dispatchers.IO).launch {
            activity.setAsRingtoneOrNotification(
                soundName, soundId, soundType,
                callback = { result ->
                    if (result) {
                        val context = activity
                        // For example, soundName "Shot" with soundType 2 gives "Shot.mp3
                        // Notification set Successfully", while type 3 falls through to
                        // "Ringtone".
                        val toast_msg = "$soundName.mp3 " + (if (soundType == 1) "Ringtone" else if (soundType == 2) "Notification" else if (soundType == 4) "Alarm" else "Ringtone") + " set Successfully"
                        try {
                            val toast = Toast.makeText(context, toast_msg, Toast.LENGTH_SHORT)
                            ToastHelper.setViewContext(ToastCallback(context, toast), toast.view)
                            ToastHelper(context, toast).show()
                        } catch (_: Exception) {
                        }
                        // The ringtone interstitial is shown only after a successful set, never
                        // after a failure.
                        interstitialController.showInterstitial(
                            activity, AppUtils.ringtoneInterstitial, InterstitialCallback {}, false)
                    } else {
                        val context = activity
                        try {
                            val toast = Toast.makeText(context, "Failed", Toast.LENGTH_SHORT)
                            ToastHelper.setViewContext(ToastCallback(context, toast), toast.view)
                            ToastHelper(context, toast).show()
                        } catch (_: Exception) {
                        }
                    }
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val extras = intent.extras

        // Missing extras leave soundId at 0 and soundName empty. getString with a default also
        // gives an empty name when only NameKey is absent.
        extras?.let {
            this.soundId = it.getInt("IdKey")
            this.soundName = it.getString("NameKey", "")
        }


        val isBannerEnabled = AppUtils.ringtoneBannerEnabled


        setupBannerAd(isBannerEnabled, binding.adFrame, preloadRequired = true)

        // Loaded here so that setRingtone can show it after a successful set.
        interstitialController.load(
            activity = activity,
            adUnitId = AppUtils.ringtoneInterstitial
        )

        binding.ringtoneButton.setOnClickListener(RingtoneOrSettingsClickListener(this, DEFAULT_FLAG))

        binding.notificationButton.setOnClickListener(RingtoneOrShareClickListener(this, DEFAULT_FLAG))

        binding.alarmButton.setOnClickListener(RingtoneOrFeedbackClickListener(this, DEFAULT_FLAG))

        // The back button's dispatcher receives flag 1 rather than DEFAULT_FLAG.
        binding.backButton.setOnClickListener(ClickDispatcher(1, this))
    }
}
