// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdError (the SDK is not
// served here). Only the members the app calls.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String)
