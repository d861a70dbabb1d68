/*
 * Video lifecycle callbacks that leave the end of a video unhandled.
 */
package utils

import com.google.android.gms.ads.VideoController

class LargeNativeVideoListener : VideoController.VideoLifecycleCallbacks() {
    override fun onVideoEnd() {
    }
}
