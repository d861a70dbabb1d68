package ads

/**
 * Posted after an exit ad is dismissed; ends the frequency cap so the next exit ad may show.
 */
class ReloadTask(val manager: InterstitialAdManager) : Runnable {
    override fun run() {
        // The cap ends when this posted task runs, not at dismissal.
        manager.canShow = true
    }
}
