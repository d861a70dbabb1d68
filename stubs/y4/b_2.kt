// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback, under the obfuscated name
// y4.b_2 its callers use (the SDK is not served here). n = onAdFailedToLoad, p = onAdLoaded.
package y4

import com.google.android.gms.ads.LoadAdError

abstract class b_2 {
    open fun n(adError: LoadAdError) {}

    open fun p(interstitialAd: a_2) {}
}
