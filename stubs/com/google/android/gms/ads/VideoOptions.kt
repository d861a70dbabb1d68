// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.VideoOptions (the SDK is
// not served here). Only the members the app calls.
package com.google.android.gms.ads

class VideoOptions internal constructor(val startMuted: Boolean) {
    class Builder {
        private var startMuted = true

        fun setStartMuted(startMuted: Boolean): Builder {
            this.startMuted = startMuted
            return this
        }

        fun build(): VideoOptions = VideoOptions(startMuted)
    }
}
