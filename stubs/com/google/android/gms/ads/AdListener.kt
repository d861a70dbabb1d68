// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdListener (the SDK is
// not served here). Only the members the app calls.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdFailedToLoad(error: LoadAdError) {}
}
