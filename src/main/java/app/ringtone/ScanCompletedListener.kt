package app.ringtone

import android.media.MediaScannerConnection
import android.net.Uri
import scan.scanCompleted

/**
 * Told by MediaScannerConnection when the copied sound has been scanned; releases waitForScan.
 */
class ScanCompletedListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        // Completes even when the scan failed; path and uri are ignored.
        scanCompleted.complete(Unit)
    }
}
