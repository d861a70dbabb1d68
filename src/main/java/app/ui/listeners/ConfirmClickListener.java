/*
 * Hands a click to the activity's interstitial controller with the back-interstitial placement,
 * passing along a ClearAndCloseAction built from the container, dialog and activity as the
 * callback.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.lorvetix.weaponsounds.activity.MainActivity;

public final class ConfirmClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final LinearLayout container;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public ConfirmClickListener(LinearLayout linearLayout, com.google.android.material.bottomsheet.BottomSheetDialog dialog, MainActivity activity) {
        this.activity = activity;
        this.container = linearLayout;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity2 = activity;
        LinearLayout container2 = container;
        com.google.android.material.bottomsheet.BottomSheetDialog dialog2 = dialog;
        int i = MainActivity.DEFAULT_FLAG;
        // The fields are read into locals and captured by the new action, so the action works on
        // the objects given at construction.
        activity2.getInterstitialController().showInterstitial(activity2.getActivity(), ads.AppUtils.backInterstitial, new ClearAndCloseAction(container2, dialog2, activity2), false);
    }
}
