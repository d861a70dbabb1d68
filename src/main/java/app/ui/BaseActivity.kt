/*
 * Base activity holding shared helpers as lateinit fields. Only activity is assigned here, in
 * onCreate after super.onCreate. The other fields are not set in this class, and reading one
 * before it is assigned throws UninitializedPropertyAccessException.
 */
package app.ui

import ads.InterstitialAdManager
import android.app.Activity
import android.os.Bundle
import app.db.WeaponDbHelper
import app.helpers.InternetController
import app.helpers.KeyboardHelper
import app.helpers.SharePreference
import app.nativeads.AdmobLargeNativeLoader
import com.bumptech.glide.RequestManager

abstract class BaseActivity : ParentActivity() {
    lateinit var activity: Activity
    lateinit var internetController: InternetController
    lateinit var db: WeaponDbHelper
    lateinit var inputController: KeyboardHelper
    lateinit var sharePreference: SharePreference
    lateinit var interstitialController: InterstitialAdManager
    lateinit var nativeAdController: AdmobLargeNativeLoader
    lateinit var requestManager: RequestManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
    }
}
