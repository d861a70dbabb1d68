// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdRequest (the SDK is
// not served here). Only the members the app calls.
package com.google.android.gms.ads

class AdRequest internal constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
