/*
 * Runs the launch screen. It logs analytics events, does one-time application setup, and seeds the
 * weapon table on a background coroutine when the table is empty. It then checks that the WebView
 * package exists and can be loaded. If WebView passes, the interstitial controller is set up, an
 * 11-second progress animation starts and a Remote Config fetch leads to FirebaseFetchAction. If
 * WebView fails, a dialog that cannot be cancelled is shown, or SplashNavigationRunnable is posted
 * after one second when the check came back through resultLauncher. onPause and onResume keep the
 * animator and the controller's reload state in step with the screen's visibility.
 */
package com.lorvetix.weaponsounds.activity

import ads.AdCheckRunnable
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteStatement
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.view.WindowManager
import android.webkit.CookieManager
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.lorvetix.weaponsounds.AppClass
import com.lorvetix.weaponsounds.R
import ads.AppUtils
import config.RemoteConfigLoader
import databinding.SplashBinding
import helper.FirebaseInitCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.Ringtone
import app.ui.listeners.FirebaseFetchAction
import app.ui.listeners.SplashBaseActivity
import app.ui.listeners.SplashCompleteAction
import app.ui.listeners.SplashFinishClickListener
import app.ui.listeners.SplashNavigationRunnable
import app.ui.listeners.SplashProgressListener
import app.ui.listeners.WebViewPlayStoreClickListener

/**
 * Holds the handler, binding, animator and result launcher that onCreate, the WebView check and
 * the lifecycle overrides share.
 */
class SplashActivity : SplashBaseActivity() {

    /**
     * Bound to the main looper and used for the one-second delayed posts in
     * checkWebViewAndProceed.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    lateinit var binding: SplashBinding

    /**
     * Stays null until WebView passes the check, so the ?.let blocks in onPause and onResume do
     * nothing before then.
     */
    var progressAnimator: ValueAnimator? = null
    var splashShown = false

    @JvmField
    var resultLauncher: ActivityResultLauncher<Intent>

    init {
        // Registration is done in the constructor because the Activity Result API requires it
        // before the activity reaches STARTED. The callback ignores the returned result and always
        // runs the WebView check again with fromResume set to true.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { checkWebViewAndProceed(true) }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit, so it must be assigned before this line runs, or Kotlin throws
        // UninitializedPropertyAccessException.
        setContentView(binding.root)
        // Each analytics call has its own empty catch, so a logging failure never stops the splash
        // flow.
        try {
            FirebaseAnalytics.getInstance(activity).logEvent("Splashlaunch", Bundle())
        } catch (e: Exception) {
        }

        val appClass = AppClass.applicationContext() as AppClass
        try {
            FirebaseAnalytics.getInstance(AppClass.applicationContext()!!).logEvent("AppInit", Bundle())
        } catch (e: Exception) {
        }


        // One-time application setup, done from the splash screen
        if (!appClass.isInitialized) {
            // The flag is set before any setup step, so a later splash in the same process skips
            // all of them even if one of them threw.
            appClass.isInitialized = true
            try {
                FirebaseApp.initializeApp(appClass)
            } catch (e: Exception) {
            }
            // Remote Config loading is tried only while the preference timer is not completed;
            // after that it is skipped on every launch.
            if (!appClass.mySharePreference.isTimerCompleted()) {
                try {
                    RemoteConfigLoader.load(appClass)
                } catch (e: Exception) {
                }
            }
            try {
                // AppClass is registered as its own lifecycle callback object, and the
                // isInitialized guard keeps this from happening more than once per process.
                appClass.registerActivityLifecycleCallbacks(appClass)
            } catch (e: Exception) {
            }
        }

        // The coroutine uses a new scope on the IO dispatcher that is not tied to the activity, so
        // destroying the activity does not cancel it. checkWebViewAndProceed at the end of
        // onCreate does not wait for it either.
        CoroutineScope(Dispatchers.IO).launch {

            try {
                FirebaseAnalytics.getInstance(activity).logEvent("SplashInsert", Bundle())
            } catch (e: Exception) {
            }

            val db = db
            // The table is read on the IO thread, and the result only decides whether seeding
            // runs.
            val storedWeapons = db.allWeaponData
            // Seed the weapon table when it is still empty
            if (storedWeapons.isEmpty()) {
                // The last constructor argument groups the rows into types 1 to 12, and
                // DEFAULT_INDEX fills the first and fourth positions of every row. The second
                // argument is different on every row, while the fifth can repeat.
                val insertList = ArrayList<Ringtone>()
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "bagh_nakh", "bagh_nakh", DEFAULT_INDEX, "bagh_nakh", 1))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "bollock_dagger", "bollock_dagger", DEFAULT_INDEX, "bollock_dagger", 1))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "cinquedea", "cinquedea", DEFAULT_INDEX, "cinquedea", 1))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "jambiyas", "jambiyas", DEFAULT_INDEX, "jambiyas", 1))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "kalis", "kalis", DEFAULT_INDEX, "kalis", 1))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "push_dagger", "push_dagger", DEFAULT_INDEX, "push_dagger", 1))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "scottish_dirk", "scottish_dirk", DEFAULT_INDEX, "scottish_dirk", 1))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "seax", "seax", DEFAULT_INDEX, "seax", 1))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "stiletto_dagger", "stiletto_dagger", DEFAULT_INDEX, "stiletto_dagger", 1))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "trench_knife", "trench_knife", DEFAULT_INDEX, "trench_knife", 1))


                insertList.add(
                    Ringtone(DEFAULT_INDEX, "bronze_sword","bronze_sword" ,DEFAULT_INDEX, "sword_sound", 2))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "celtic_sword", "celtic_sword", DEFAULT_INDEX, "sword1", 2))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "claymore", "claymore", DEFAULT_INDEX, "sword2", 2))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "cutlass" ,"cutlass", DEFAULT_INDEX, "sword3", 2))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "gladius","gladius" ,DEFAULT_INDEX, "sword4", 2))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "makhaira" ,"makhaira", DEFAULT_INDEX, "sword5", 2))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "medieval_sword", "medieval_sword",DEFAULT_INDEX, "sword6", 2))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "rapier" , "rapier", DEFAULT_INDEX, "sword7", 2))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "spadroon","spadroon" , DEFAULT_INDEX, "sword8", 2))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "viking_sword", "viking_sword",DEFAULT_INDEX, "sword9", 2))


                insertList.add(
                    Ringtone(DEFAULT_INDEX,  "mm_kolibri", "mm_kolibri", DEFAULT_INDEX, "koli", 3))
                insertList.add(Ringtone(
                        DEFAULT_INDEX, "akdal_ghost_tr01",  "akdal", DEFAULT_INDEX, "akdal", 3))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "harmonica_pistol" ,"harmonica_pistol", DEFAULT_INDEX, "har", 3))
                insertList.add(
                    Ringtone(DEFAULT_INDEX,  "lever_action", "lever_action", DEFAULT_INDEX, "lever", 3))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "machine_pistol" ,"machine_pistol" ,DEFAULT_INDEX, "machinep", 3))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "multi_barreled_pistol" ,"multi_barreled_pistol" ,DEFAULT_INDEX, "multib", 3))
                insertList.add(Ringtone(
                        DEFAULT_INDEX, "revolver", "revolver",DEFAULT_INDEX, "revolver", 3))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "semi_automatic", "semi_automatic" ,DEFAULT_INDEX,  "semi_automatic_pistol_slide", 3))
                insertList.add(
                    Ringtone(DEFAULT_INDEX,  "single_shot" , "single_shot",DEFAULT_INDEX,"single_shot", 3))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "walther_pdp","walther_pdp" , DEFAULT_INDEX,"walther_pdp", 3))

                // Starting with group 4, the third argument is always a short name that differs
                // from the second. Earlier groups mostly repeat the second argument.
                insertList.add(Ringtone(DEFAULT_INDEX,
                        "accuracy_international_arctic_warfare","accuracy" , DEFAULT_INDEX, "awm", 4))
                insertList.add(
                    Ringtone(DEFAULT_INDEX,  "armalite_ar_10t_carbine","art" ,DEFAULT_INDEX, "m16a4", 4))
                insertList.add(
                    Ringtone(DEFAULT_INDEX,  "armalite_ar_50" , "armalite",DEFAULT_INDEX,"sniper", 4))
                insertList.add(
                    Ringtone(DEFAULT_INDEX,  "barrett_50_cal", "barrett",DEFAULT_INDEX,  "barrett50_calabb", 4))
                insertList.add(Ringtone(DEFAULT_INDEX,
                        "barrett_m90", "barrett_a",DEFAULT_INDEX, "barret1", 4))
                insertList.add(
                    Ringtone(DEFAULT_INDEX,  "barrett_m95","barrett_b" ,DEFAULT_INDEX, "sniper2", 4))
                insertList.add(
                    Ringtone(DEFAULT_INDEX,"barrett_m98b", "barrett_c" ,DEFAULT_INDEX,  "sniper3", 4))
                insertList.add(
                    Ringtone(DEFAULT_INDEX,"barrett_m99","barrett_d" ,DEFAULT_INDEX, "sniper4",4))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "barrett_mrad" ,"barrett_e",DEFAULT_INDEX, "sniper5", 4))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "blaser_r93_tactical", "blaser",DEFAULT_INDEX,  "sniper6", 4))

                insertList.add(
                    Ringtone(DEFAULT_INDEX, "ak_47","ak47" , DEFAULT_INDEX,"ak47", 5))
                insertList.add(
                    Ringtone(DEFAULT_INDEX,  "steyr_aug","aug_rifel" ,DEFAULT_INDEX, "aug", 5))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "heckler_&_koch_hk416", "m416_rifle", DEFAULT_INDEX, "m416",  5))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "ots_14_groza", "groza",DEFAULT_INDEX, "groza", 5))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "qbz_95", "qbz_rifle_95",DEFAULT_INDEX, "qbz", 5))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "fn_scar" , "scar_l_gun",DEFAULT_INDEX,"scar", 5))



                insertList.add(
                    Ringtone(DEFAULT_INDEX, "an_m83_hc_white_smoke",  "white_smoke_grenade", DEFAULT_INDEX, "smoke", 6))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "chemical_hand_grenade",  "chemical_hand_grenades", DEFAULT_INDEX, "grenade", 6))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "fragmentation_hand_grenade", "fragmentation_hand_grenade" ,DEFAULT_INDEX, "frag", 6))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "incendiary_grenade","incendiary_grenade", DEFAULT_INDEX, "pin", 6))
                insertList.add(
                    Ringtone(DEFAULT_INDEX,"mk3a2_offensive_grenade","mk3a2" ,DEFAULT_INDEX, "grenade5", 6))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "nonlethal_hand_grenade", "nonlethal_hand_grenade", DEFAULT_INDEX, "grenade6", 6))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "practice_hand_grenade",  "practice_hand_grenades", DEFAULT_INDEX, "pract", 6))
                insertList.add(
                    Ringtone(DEFAULT_INDEX,"riot_control_grenade" , "riot_control_grenade",DEFAULT_INDEX, "grenade8", 6))
                // This row uses the same sound argument, "smoke", as the first row of group 6.
                // Only the name arguments tell the two rows apart.
                insertList.add(
                    Ringtone(DEFAULT_INDEX,"smoke_hand" ,"smoke_hand",DEFAULT_INDEX, "smoke", 6))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "stun_hand_grenade","stun_hand_grenades" ,DEFAULT_INDEX, "stun", 6))

                insertList.add(
                    Ringtone(DEFAULT_INDEX, "armata",  "armata", DEFAULT_INDEX, "tank", 7))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "challenger_2","challenger" ,DEFAULT_INDEX, "tank1", 7))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "k2_black_panther",  "k_black_panther", DEFAULT_INDEX, "tank2", 7))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "leclerc_tank", "leclerc_tank" ,DEFAULT_INDEX, "tank3", 7))
                insertList.add(
                    Ringtone(DEFAULT_INDEX,"leopard_2a7","leopard" ,DEFAULT_INDEX, "tank4", 7))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "m1a2_sep" ,"ma" ,DEFAULT_INDEX, "tank5", 7))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "merkava_mk.4", "merkava", DEFAULT_INDEX, "tank6", 7))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "oplot_m","oplot" ,DEFAULT_INDEX,  "tank7", 7))
                insertList.add(Ringtone(
                        DEFAULT_INDEX, "t_90m","t_m" , DEFAULT_INDEX,"tank8", 7))
                insertList.add(
                    Ringtone(DEFAULT_INDEX,  "type_90", "type", DEFAULT_INDEX, "tank9", 7))


                insertList.add(
                    Ringtone(DEFAULT_INDEX, "gau_8_avenger","gau" , DEFAULT_INDEX, "gau_8_avenger", 8))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "gau_16", "gau_a",DEFAULT_INDEX, "gau_16", 8))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "gau_17" ,"gau_b",DEFAULT_INDEX, "gau_17", 8))
                insertList.add(Ringtone(
                        DEFAULT_INDEX, "m61", "mgau", DEFAULT_INDEX, "m61", 8))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "m102",  "gau_f" ,DEFAULT_INDEX, "howitzer_m102",8))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "m240_mounted","gau_g"  ,DEFAULT_INDEX, "m240", 8))


                insertList.add(
                    Ringtone(DEFAULT_INDEX, "aegis_combat_system","aegis_combat_system" ,DEFAULT_INDEX, "navy1", 9))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "agm_158c_lrasm","agm"  ,DEFAULT_INDEX, "navy", 9))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "bgm_109_tomahawk", "bgm_tomahawk",DEFAULT_INDEX, "navy2", 9))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "mk_45_5_inch_gun", "mk_gun" ,DEFAULT_INDEX, "mk45", 9))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "naval_strike_missile" ,"naval_strike_missile" , DEFAULT_INDEX,"navy5", 9))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "phalanx_ciws", "phalanx",DEFAULT_INDEX, "navy6", 9))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "rgm_84_harpoon" ,"rgm" ,DEFAULT_INDEX, "navy7", 9))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "ship_self_defense_system", "ship_self",DEFAULT_INDEX, "navy8", 9))

                insertList.add(
                    Ringtone(DEFAULT_INDEX, "agm_65_missile","agm_h" , DEFAULT_INDEX, "missile1", 10))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "agm_86_missile", "agm_i",DEFAULT_INDEX, "missile2", 10))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "agm_88_missile","agm_j" , DEFAULT_INDEX,"missile3", 10))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "agm_154_missile", "agm_k",DEFAULT_INDEX,  "missile4", 10))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "agm_158_missile", "agm_l" ,DEFAULT_INDEX, "missile5", 10))
                insertList.add(Ringtone(
                        DEFAULT_INDEX, "aim_7",  "agm_m",DEFAULT_INDEX, "missile6", 10))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "aim_9","agm_n"  , DEFAULT_INDEX,"missile7", 10))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "aim_120", "agm_o" ,DEFAULT_INDEX, "missile8", 10))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "lgm_30","agm_p" ,DEFAULT_INDEX,  "missile9", 10))


                insertList.add(
                    Ringtone(DEFAULT_INDEX, "b61_nuclear_bomb","bomb_a" ,DEFAULT_INDEX, "nuclear_alarm_1", 11))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "b83_nuclear_bomb","bomb_b" ,DEFAULT_INDEX, "bomb2", 11))
                insertList.add(
                    Ringtone(DEFAULT_INDEX,  "blu_109_bomb", "bomb_c",
                        DEFAULT_INDEX, "bomb3", 11))
                insertList.add(
                    Ringtone(DEFAULT_INDEX,  "blu_116", "bomb_d",DEFAULT_INDEX,"bomb4", 11))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "cbu_89", "bomb_e" ,DEFAULT_INDEX, "bomb5", 11))
                insertList.add(
                    Ringtone(DEFAULT_INDEX,  "cbu_97", "bomb_f" ,DEFAULT_INDEX,"bomb6", 11))
                insertList.add(Ringtone(
                        DEFAULT_INDEX, "gbu_10","bomb_g" , DEFAULT_INDEX,"bomb7", 11))
                insertList.add(
                    Ringtone(DEFAULT_INDEX,  "gbu_12", "bomb_h", DEFAULT_INDEX,"bomb8", 11))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "gbu_15", "bomb_i" ,
                        DEFAULT_INDEX,  "bomb9", 11))
                insertList.add(
                    Ringtone(DEFAULT_INDEX,  "gbu_24", "bomb_j" ,DEFAULT_INDEX, "bomb10", 11))

                // Group 12 has three rows, which brings the list to 102 entries in all.
                insertList.add(
                    Ringtone(DEFAULT_INDEX,"s_5_rocket_weapon", "rocket_a" ,DEFAULT_INDEX,
                        "rocketlaunch", 12))
                insertList.add(
                    Ringtone(DEFAULT_INDEX, "s_8_rocket_weapon" , "rocket_b" ,DEFAULT_INDEX,
                        "rocket8", 12))
                insertList.add(
                    Ringtone(DEFAULT_INDEX,"s_13_rocket_weapon" ,"rocket_c", DEFAULT_INDEX,
                        "rocket3", 12))

                val db = db
                // All rows go into one transaction. setTransactionSuccessful is reached only after
                // every execute succeeds, so any exception rolls back the whole seed. The table
                // then stays empty, and the isEmpty check makes the next launch try again.
                val writableDb = db.getWritableDatabase()
                try {
                    writableDb.beginTransaction()
                    // INSERT OR REPLACE means a row that breaks a unique constraint of weapon_Tb
                    // replaces the existing row instead of failing. No id column is listed, so its
                    // value is left to the table's own definition.
                    val sql =
                        "INSERT OR REPLACE INTO weapon_Tb (animal_resource_name , image_resource_name , favourite , sound_resource_name , animal_type ) VALUES ( ?,?,?,?,? )"
                    // The statement is compiled once and reused for every row. clearBindings after
                    // each execute ensures no value from the previous row is carried over.
                    val statement: SQLiteStatement = writableDb.compileStatement(sql)
                    for (weapon in insertList) {
                        statement.bindString(1, weapon.animalResourceName)
                        statement.bindString( 2, weapon.imageResourceName)
                        // favourite and animalType are bound as SQLite integers through toLong,
                        // while the three resource names are bound as text.
                        statement.bindLong(3, weapon.favourite.toLong())
                        statement.bindString(4, weapon.soundResourceName)
                        statement.bindLong(5, weapon.animalType.toLong())
                        statement.execute()
                        statement.clearBindings()
                    }
                    writableDb.setTransactionSuccessful()
                } catch (e: Exception) {
                    // The error is only printed, so the splash continues whether or not seeding
                    // succeeded.
                    e.printStackTrace()
                } finally {
                    // endTransaction commits only when setTransactionSuccessful was called;
                    // otherwise it rolls back.
                    writableDb.endTransaction()
                }

            }
        }

        // This runs on the main thread right after the coroutine is launched, while the seeding
        // may still be in progress.
        checkWebViewAndProceed(false)
    }


    /**
     * fromResume chooses what happens when WebView is missing or unusable: true (back from the
     * store) shows the dialog again after one second, false shows the dialog that blocks the splash.
     */
    fun checkWebViewAndProceed(fromResume: Boolean) {
        try {
            FirebaseAnalytics.getInstance(activity).logEvent("SplashCheckWeb", Bundle())
        } catch (e: Exception) {
        }
        // isWebViewInstalled only proves the package exists. The CookieManager call below serves
        // as a probe, and an exception from it is treated as WebView being unusable.
        if (isWebViewInstalled(activity)) {
            try {
                CookieManager.getInstance()
            } catch (e: Exception) {

                // WebView is installed but not usable
                if (fromResume) {
                    // The early return below keeps the ad, progress and fetch setup from running
                    // on this path.
                    mainHandler.postDelayed(SplashNavigationRunnable(this), 1000)
                } else {
                    // The package is installed on this path, so the argument is false and the
                    // dialog shows alert_2 with the enable label.
                    showWebViewInstallDialog(!isWebViewInstalled(activity))
                }
                return
            }
            try {
                FirebaseAnalytics.getInstance(activity).logEvent("RunSplash", Bundle())
            } catch (e: Exception) {
            }
            // The controller receives a SplashCompleteAction bound to this activity. onPause,
            // onResume and onDestroy later change the same controller's state.
            interstitialController.setup(activity, SplashCompleteAction(this))
            // A max of 100 matches the animator's 0 to 100 float range. With the default
            // accelerate-decelerate interpolator, the value is 50 at 5500 ms, halfway through the
            // 11000 ms run.
            binding.progressBar.max = 100
            progressAnimator = ValueAnimator.ofFloat(0f, 100f).apply {
                duration =
                    11000
                addUpdateListener(SplashProgressListener(binding))
                start()
            }
            // The same FirebaseFetchAction is either handed to FirebaseInitCallback or run
            // directly when setting up the fetch throws, so the flow continues without Remote
            // Config values.
            val initRunnable = FirebaseFetchAction(this)
            try {
                // Gets the Remote Config instance for the "firebase" namespace through the
                // component registry. ensureInitialized is called before fetchAndActivate starts
                // the request.
                val firebaseRequest = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java)
                    .get("firebase")
                firebaseRequest.ensureInitialized()
                firebaseRequest.fetchAndActivate().addOnCompleteListener(FirebaseInitCallback(firebaseRequest,
                    initRunnable))
            } catch (e: Exception) {
                // This covers failures while setting up the request. Failures of the fetch itself
                // arrive through the completion listener instead.
                initRunnable.run()
            }

        } else {

            // The package is missing on this path, so the dialog call passes true and shows
            // alert_1 with the install label.
            if (fromResume) {
                mainHandler.postDelayed(SplashNavigationRunnable(this), 1000)
            } else {
                showWebViewInstallDialog(!isWebViewInstalled(activity))
            }
        }
    }

    fun showWebViewInstallDialog(isNotInstalled: Boolean) {

        val metrics = resources.displayMetrics
        // The dialog is 85% of the screen width, for example 918 px on a 1080 px screen, and its
        // height wraps the content.
        val width = (metrics.widthPixels * 0.85).toInt()
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_web_view_install)
        val window = dialog.window
        window!!.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        // Not cancelable, so back presses and outside touches do nothing. The user has to press ok
        // or cancel, and this method never dismisses the dialog itself.
        dialog.setCancelable(false)
        val message = dialog.findViewById<TextView>(R.id.message)
        val ok = dialog.findViewById<TextView>(R.id.ok)
        val cancel = dialog.findViewById<TextView>(R.id.cancel)
        // isNotInstalled set to true picks alert_1 and the install label; false picks alert_2 and
        // the enable label.
        val messageText = if (isNotInstalled) getString(R.string.alert_1) else getString(R.string.alert_2)
        message!!.text = messageText
        val actionText = if (isNotInstalled) getString(R.string.install) else getString(R.string.enable)
        ok!!.text = actionText

        // Both click listeners receive this activity, so whatever they do afterwards acts on this
        // splash.
        ok.setOnClickListener( WebViewPlayStoreClickListener(this))
        cancel!!.setOnClickListener(SplashFinishClickListener(this))
        dialog.show()
    }

    override fun onPause() {
        super.onPause()
        // isPaused is the flag onResume checks before rescheduling a reload, and cancelReload
        // drops any pending reload while the screen is hidden.
        interstitialController.isPaused = true
        interstitialController.cancelReload()
        // The animator is paused rather than cancelled, so onResume can continue from the same
        // progress value.
        progressAnimator?.let {
            if (it.isRunning) it.pause()
        }
    }

    override fun onResume() {
        // A reload is rescheduled only when three things hold: the timer preference is not
        // completed, the controller was paused by onPause, and no reload is already scheduled.
        interstitialController.let { controller ->
            if (!controller.sharedPref.isTimerCompleted() &&
                controller.isPaused &&
                !controller.reloadScheduled
            ) {

                // With an ad already loaded, an AdCheckRunnable with argument 1 is used. In the
                // foreground it is stored as reloadRunnable and posted through postReload(1L).
                // Otherwise it goes to a new main-looper Handler after 1000 ms and is not stored
                // on the controller.
                if (controller.loadedAd != null) {
                    if (AppUtils.isForeground) {
                        controller.reloadRunnable = AdCheckRunnable(1, controller, this)
                        controller.postReload(1L)
                    } else {
                        Handler(mainLooper).postDelayed(
                            AdCheckRunnable(1, controller, this), 1000
                        )
                    }
                } else {
                    // With no ad loaded, postReload(10L) is called without this method setting
                    // reloadRunnable.
                    controller.postReload(10L)
                }
            }
        }
        // super.onResume runs after the ad checks. The animator is resumed only if onPause had
        // paused it, so a finished or never-started animation stays as it is.
        super.onResume()
        progressAnimator?.let {
            if (it.isPaused) it.resume()
        }
    }

    override fun onDestroy() {
        try {
            // The try/catch means an exception from cancelReload never prevents super.onDestroy
            // from running.
            interstitialController.cancelReload()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }


    companion object {

        /**
         * Used for two constructor positions in every seeded Ringtone.
         */
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun isWebViewInstalled(activity: Activity): Boolean {
            return try {
                // getPackageInfo throws NameNotFoundException when no package by this name is
                // installed, which gives false. Any other exception is not caught and reaches the
                // caller.
                activity.packageManager.getPackageInfo("com.google.android.webview", PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

    }
}
