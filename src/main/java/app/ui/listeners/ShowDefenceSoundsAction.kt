/*
 * After an interstitial ad finishes, shows a MainWeaponFragment for defence sounds and hides the
 * keyboard. It then sets the title, clears the search text and shows the header in place of the
 * search bar.
 */
package app.ui.listeners

import ads.InterstitialCallback
import android.os.Bundle
import android.view.View
import app.ui.fragment.MainWeaponFragment
import com.lorvetix.weaponsounds.activity.MainActivity
import databinding.MainBinding

class ShowDefenceSoundsAction(
    private val activity: MainActivity,
    private val binding: MainBinding
) : InterstitialCallback {
    override fun onAdFinished() {
        val fragment = MainWeaponFragment()
        val args = Bundle()
        // True here and the title are the only differences from ShowWeaponSoundsAction.
        args.putBoolean("IS_FOR_DEFENCE", true)
        fragment.arguments = args
        MainActivity.replaceFragment(activity, fragment)
        activity.inputController.hideKeyboard(binding.searchView)
        binding.titleText.setText("Defence Weapon Sounds")
        binding.searchView.text.clear()
        binding.headerLayout.visibility = View.VISIBLE
        binding.searchLayout.visibility = View.GONE
    }
}
