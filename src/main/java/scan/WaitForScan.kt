package scan

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Completed by ScanCompletedListener when the pending media scan has finished.
 */
@Volatile
var scanCompleted = CompletableDeferred<Unit>()

/**
 * Suspends until the pending media scan has finished, or at most 5 s, since the scanner may
 * never call back; then makes ready for the next scan.
 */
suspend fun waitForScan() {
    // A timeout returns null and is ignored; the caller moves on either way.
    withTimeoutOrNull(5000L) {
        scanCompleted.await()
    }
    // Replaced whether the wait completed or timed out. A completion that arrives after the
    // timeout lands on the old deferred and is lost.
    scanCompleted = CompletableDeferred()
}
