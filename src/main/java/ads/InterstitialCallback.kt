package ads

/**
 * The follow-up action that runs once the ad step ends: shown and dismissed, failed, skipped, or
 * no ad held.
 */
fun interface InterstitialCallback {
    /**
     * Put the follow-up navigation here so it waits for the ad step.
     */
    fun onAdFinished()
}
