// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.VideoController (the SDK
// is not served here). Stand-in ads have no video.
package com.google.android.gms.ads

class VideoController {
    fun hasVideoContent(): Boolean = false

    fun setVideoLifecycleCallbacks(callbacks: VideoLifecycleCallbacks?) {}

    abstract class VideoLifecycleCallbacks {
        open fun onVideoEnd() {}
    }
}
