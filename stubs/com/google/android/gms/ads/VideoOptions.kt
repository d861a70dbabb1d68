// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.VideoOptions (the SDK is
// not served here). Only the members the app calls.
package com.google.android.gms.ads

class VideoOptions internal constructor() {
    class Builder {
        fun setStartMuted(startMuted: Boolean): Builder = this

        fun build(): VideoOptions = VideoOptions()
    }
}
