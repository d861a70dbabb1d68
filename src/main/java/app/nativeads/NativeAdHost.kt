/*
 * Base fragment that holds two native ad references and destroys and clears both when its view is
 * torn down, before the superclass runs.
 */
package app.nativeads

import androidx.fragment.app.Fragment
import com.google.android.gms.ads.nativead.NativeAd

abstract class NativeAdHost : Fragment() {

    var loadedAd: NativeAd? = null
    var preloadedAd: NativeAd? = null

    override fun onDestroyView() {
        preloadedAd?.destroy()
        preloadedAd = null

        loadedAd?.destroy()
        loadedAd = null

        super.onDestroyView()
    }

    override fun onDestroy() {

        super.onDestroy()
    }
}
