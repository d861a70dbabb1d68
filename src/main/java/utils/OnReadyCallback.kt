package utils

/**
 * The step that runs once the remote-config fetch is done.
 */
interface OnReadyCallback {
    /**
     * Called from FirebaseInitCallback.onComplete, once per completed fetch.
     */
    fun run()
}
