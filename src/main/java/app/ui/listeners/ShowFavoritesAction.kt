/*
 * After an interstitial ad finishes, shows a TabsFragment under the Favorites title and hides the
 * keyboard. It then clears the search text and shows the header layout while hiding the search
 * layout.
 */
package app.ui.listeners

import ads.InterstitialCallback
import android.view.View
import app.ui.fragment.TabsFragment
import com.lorvetix.weaponsounds.activity.MainActivity
import databinding.MainBinding

class ShowFavoritesAction(
    private val activity: MainActivity,
    private val binding: MainBinding
) : InterstitialCallback {
    override fun onAdFinished() {
        MainActivity.replaceFragment(activity, TabsFragment())
        activity.inputController.hideKeyboard(binding.searchView)
        binding.titleText.setText("Favorites")
        binding.searchView.text.clear()
        binding.headerLayout.visibility = View.VISIBLE
        binding.searchLayout.visibility = View.GONE
    }
}
