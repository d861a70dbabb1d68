/*
 * Video lifecycle callbacks that do nothing when a video ends.
 */
package utils

import com.google.android.gms.ads.VideoController

class SmallNativeVideoListener : VideoController.VideoLifecycleCallbacks() {
    override fun onVideoEnd() {
    }
}
