package app.ui

import ads.InterstitialAdManager
import android.os.Bundle
import androidx.fragment.app.s_2
import app.db.WeaponDbHelper
import app.helpers.InternetController
import app.helpers.SharePreference
import app.nativeads.AdmobLargeNativeLoader
import com.bumptech.glide.l_2

abstract class BaseFragment : ParentFragment() {
    lateinit var activityContext: s_2
    lateinit var internetController: InternetController
    lateinit var db: WeaponDbHelper
    lateinit var sharePreference: SharePreference
    lateinit var interstitialController: InterstitialAdManager
    lateinit var nativeAdController: AdmobLargeNativeLoader
    lateinit var requestManager: l_2

    final override fun A(savedInstanceState: Bundle?) {
        super.A(savedInstanceState)
        activityContext = O()
    }
}
