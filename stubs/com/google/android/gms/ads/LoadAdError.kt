// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.LoadAdError (the SDK is
// not served here). The stand-in reports a blank ad unit id as LoadAdError(3, "No fill").
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String) : AdError(code, message)
