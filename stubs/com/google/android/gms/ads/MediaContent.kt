// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.MediaContent (the SDK is
// not served here). Only the members the app calls.
package com.google.android.gms.ads

class MediaContent {
    val videoController: VideoController = VideoController()
}
