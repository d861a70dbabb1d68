/*
 * Handles a click by mode. Mode 0 makes the feedback comment box follow the "other" checkbox. Any
 * other mode hands a FinishActivityAction for the settings screen to the interstitial controller
 * with the settings ad placement.
 */
package app.ui.listeners;

import android.view.View;

import com.lorvetix.weaponsounds.activity.FeedbackActivity;
import com.lorvetix.weaponsounds.activity.SettingsActivity;

import databinding.FeedbackBinding;

public final class MultiClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    /**
     * target must be a FeedbackBinding for mode 0 and a SettingsActivity otherwise, or the cast
     * fails.
     */
    public MultiClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FeedbackBinding binding = (FeedbackBinding) this.target;
                int i2 = FeedbackActivity.DEFAULT_FLAG;
                if (binding.otherCheck.isChecked()) {
                    binding.commentInput.setVisibility(View.VISIBLE);
                } else if (!binding.otherCheck.isChecked()) {
                    // The last call wins, so an unchecked box ends up GONE and takes no layout
                    // space.
                    binding.commentInput.setVisibility(4);
                    binding.commentInput.setVisibility(8);
                }
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                int i3 = SettingsActivity.NO_FLAGS;
                settingsActivity.getInterstitialController().showInterstitial(settingsActivity.getActivity(), ads.AppUtils.SETTINGS_AD_PLACEMENT, new FinishActivityAction(settingsActivity), false);
                return;
        }
    }
}
