package ads

/**
 * The app's ad flags. No remote value is read, so these defaults stay and let every ad flow run.
 * isShowingFullscreen, reloadDelaySeconds and isForeground change at runtime.
 */
object AppUtils {
    @JvmField var isAdsDisabled = false
    @JvmField var isAdsPaused = false
    @JvmField var isReloadEnabled = true
    @JvmField var isTimeoutEnabled = false
    @JvmField var timeoutSeconds = 3L
    @JvmField var reloadDelaySeconds = 0L
    @JvmField var reloadDelayStepSeconds = 10L
    @JvmField var isShowingFullscreen = false
    @JvmField var categoryInterstitial = true
    @JvmField var soundListInterstitial = true
    @JvmField var playSoundInterstitial = true
    @JvmField var categoryNativeEnabled = true
    @JvmField var soundListNativeEnabled = true
    @JvmField var backInterstitial = true
    /**
     * Named like a constant, but it is a var like the rest and can be reassigned.
     */
    @JvmField var SETTINGS_AD_PLACEMENT = true
    @JvmField var mainInterstitial = true
    @JvmField var ringtoneInterstitial = true
    @JvmField var backBannerEnabled = true
    @JvmField var ringtoneBannerEnabled = true
    @JvmField var openAdEnabled = true
    @JvmField var isForeground = false
}
