// Stand-in for the Google Mobile Ads SDK's InterstitialAd, under the obfuscated name y4.a_2 its
// callers use (the SDK is not served here). a = load, b = setFullScreenContentCallback,
// d = show. Every callback is posted to the main looper: a load succeeds for a non-blank ad unit
// id and fails with LoadAdError(3, "No fill") for a blank one; a show reports q() then m() (shown,
// then closed at once), or o(error) if the activity is finishing or destroyed or the ad was
// already shown.
package y4

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.activity.result.c_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

class a_2 {
    private var callback: c_2? = null
    private var shown = false

    fun b(callback: c_2?) {
        this.callback = callback
    }

    fun d(activity: Activity) {
        val cb = callback
        val handler = Handler(Looper.getMainLooper())
        if (activity.isFinishing || activity.isDestroyed) {
            if (cb != null) handler.post { cb.o(o4.a_2(1, "The activity is finishing or destroyed.")) }
            return
        }
        if (shown) {
            if (cb != null) handler.post { cb.o(o4.a_2(1, "The ad has already been shown.")) }
            return
        }
        shown = true
        if (cb != null) {
            handler.post { cb.q() }
            handler.post { cb.m() }
        }
    }

    companion object {
        @JvmStatic
        fun a(context: Context, adUnitId: String, request: AdRequest, callback: b_2) {
            val handler = Handler(Looper.getMainLooper())
            if (adUnitId.isNotBlank()) {
                handler.post { callback.p(a_2()) }
            } else {
                handler.post { callback.n(LoadAdError(3, "No fill")) }
            }
        }
    }
}
