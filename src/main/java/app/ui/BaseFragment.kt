/*
 * Base fragment with shared helpers as lateinit fields; only activityContext is assigned here.
 * onCreate is final, so subclasses can't override it. requireActivity throws IllegalStateException
 * when the fragment isn't attached to an activity.
 */
package app.ui

import ads.InterstitialAdManager
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.db.WeaponDbHelper
import app.helpers.InternetController
import app.helpers.SharePreference
import app.nativeads.AdmobLargeNativeLoader
import com.bumptech.glide.RequestManager

abstract class BaseFragment : ParentFragment() {
    lateinit var activityContext: FragmentActivity
    lateinit var internetController: InternetController
    lateinit var dbHelper: WeaponDbHelper
    lateinit var sharePreference: SharePreference
    lateinit var interstitialController: InterstitialAdManager
    lateinit var nativeAdController: AdmobLargeNativeLoader
    lateinit var requestManager: RequestManager

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityContext = requireActivity()
    }
}
