/*
 * Copies a raw audio resource into a file, registers that file with MediaStore and makes it the
 * default sound of the given type. The target folder and the way the MediaStore row is made depend
 * on the Android version. On Q and later a new row is inserted and the file's bytes are written
 * into it. On older versions an existing row with the file's path is looked up and updated.
 * RingtoneManager and Settings.System then both get the resulting uri, and the caller's callback
 * learns the outcome on the main thread, with false whenever a step throws or no uri is found.
 */
package app.ringtone

import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.database.Cursor
import android.media.MediaScannerConnection
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import androidx.core.content.FileProvider
import scan.waitForScan
import media.MediaUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * soundId is a raw resource id; ringtoneType is compared with RingtoneManager's TYPE_RINGTONE,
 * TYPE_NOTIFICATION and TYPE_ALARM, and any other value sets no MediaStore flag and falls back to
 * the notification settings key.
 */
suspend fun Activity.setAsRingtoneOrNotification(
    soundName : String,
    soundId : Int,
    ringtoneType : Int,
    callback : (Boolean) -> Unit,
){
    try {

        val path: File
        val contextWrapper = ContextWrapper(this)
        // Q and later write into a private app directory, while older versions write into the
        // public Ringtones directory, whose absolute path later goes into the DATA column.
        path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contextWrapper.getDir("audio", Context.MODE_PRIVATE)
        } else {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES)
        }
        // The name gets ".ogg" appended, so "bell" becomes "bell.ogg"; FileOutputStream truncates
        // any existing file of that name.
        val customRingtone = File(path, "$soundName.ogg")
        val inputStream = resources.openRawResource(soundId)
        val contentResolver = contentResolver
        // The file copy runs on the IO dispatcher; a read or write error ends in the failure
        // callback, so a partial file is never registered.
        withContext(Dispatchers.IO){
            // The finally block below is not reached if the output cannot be opened, so the raw
            // stream is closed here before rethrowing.
            val fos = try { FileOutputStream(customRingtone) } catch (e: Exception) { inputStream.close(); throw e }
            val buffersize = 1024
            val buffer = ByteArray(buffersize)
            try {
                while (true) {
                    val len = inputStream.read(buffer)
                    // read returns -1 at the end of the stream, which ends the loop.
                    if (len <= 0) {
                        break
                    }
                    fos.write(buffer, 0, len)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            } finally {
                inputStream.close()
                fos.close()
            }
        }

        // The scan request is only started here and is not awaited.
        MediaScannerConnection.scanFile(
            this,
            arrayOf(customRingtone.absolutePath),
            null,
            ScanCompletedListener()
        )

        // This content uri is used only to look up the MIME type.
        val tempUri = FileProvider.getUriForFile(
            this,
            applicationContext.packageName + ".provider",
            customRingtone
        )
        val values = ContentValues()
        val mimeType = MediaUtils.getMimeType(contentResolver, tempUri)
        // The title keeps the extension, for example "bell.ogg".
        values.put(MediaStore.MediaColumns.TITLE, customRingtone.name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        val size = customRingtone.length()
        values.put(MediaStore.MediaColumns.SIZE, size)
        // Exactly one flag is set for the three known types; other values leave all three unset.
        when (ringtoneType) {
            RingtoneManager.TYPE_RINGTONE -> values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true)
            RingtoneManager.TYPE_NOTIFICATION -> values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true)
            RingtoneManager.TYPE_ALARM -> values.put(MediaStore.Audio.AudioColumns.IS_ALARM, true)
        }

        val newUri: Uri?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The new row has no DATA path; its content is written through the uri further down.
            newUri = contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
        } else {
            values.put(
                MediaStore.MediaColumns.DATA,
                customRingtone.absolutePath
            )

            // Before Q the row is found by its file path.
            val uri: Uri = MediaStore.Audio.Media.getContentUriForPath(customRingtone.absolutePath)

            // The query only runs after waitForScan returns.
            waitForScan()
            val cursor: Cursor? = contentResolver.query(
                uri,
                null,
                MediaStore.MediaColumns.DATA + "=?",
                arrayOf(customRingtone.absolutePath),
                null
            )
            newUri = if (cursor != null) {
                if (cursor.moveToFirst()) {
                    if (cursor.count > 0) {
                        // The first column of the matched row is parsed as a Long and appended to
                        // the uri, so "42" yields the uri ending in /42; the update applies the
                        // values to every row with this path.
                        val id: String = cursor.getString(0)
                        cursor.close()
                        contentResolver.update(
                            uri, values,
                            MediaStore.MediaColumns.DATA + "=?",
                            arrayOf(
                                customRingtone.absolutePath
                            )
                        )
                        ContentUris.withAppendedId(uri, id.toLong())
                    } else {
                        cursor.close()
                        null
                    }
                } else {
                    cursor.close()
                    null
                }
            } else {
                // A null cursor or an empty result leaves newUri null, which reports failure
                // below.
                null
            }
        }

        try {
            // Failing here returns before any default sound is changed.
            if (newUri == null){
                withContext(Dispatchers.Main){
                    callback(false)
                }
                return
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The whole file is read into one array sized by its length and written into the
                // new entry; a null stream skips the copy.
                val os = contentResolver.openOutputStream( newUri)
                os?.use {
                    val length: Int = customRingtone.length().toInt()
                    val bytes = ByteArray(length)
                    try {
                        val input = BufferedInputStream(FileInputStream(customRingtone))
                        input.read(bytes, 0, length)
                        input.close()
                        it.write(bytes)
                        it.close()
                        it.flush()
                    } catch (e: Exception) {
                        // A failed copy leaves the entry unset and reports failure
                        throw e
                    }
                }
            }

            RingtoneManager.setActualDefaultRingtoneUri(
                this,
                ringtoneType,
                newUri
            )
            // The settings key follows the type, so an unrecognised type stores the uri under
            // NOTIFICATION_SOUND.
            val settingsType: String = when (ringtoneType) {
                RingtoneManager.TYPE_RINGTONE -> Settings.System.RINGTONE
                RingtoneManager.TYPE_ALARM -> Settings.System.ALARM_ALERT
                RingtoneManager.TYPE_NOTIFICATION -> Settings.System.NOTIFICATION_SOUND
                else -> Settings.System.NOTIFICATION_SOUND
            }
            Settings.System.putString(contentResolver, settingsType, newUri.toString())
            withContext(Dispatchers.Main){
                callback(true)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main){
                callback(false)
            }
            e.printStackTrace()
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main){
            callback(false)
        }
        e.printStackTrace()
    }
}
