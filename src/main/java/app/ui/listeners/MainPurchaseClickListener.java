/*
 * Click handler that opens the premium purchase screen when the device is online and otherwise
 * shows a short no-connection toast.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorvetix.weaponsounds.R;
import com.lorvetix.weaponsounds.activity.MainActivity;
import com.lorvetix.weaponsounds.activity.PremiumPurchaseActivity;
import toast.ToastCallback;
import toast.ToastHelper;

public final class MainPurchaseClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainPurchaseClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        int defaultFlag = MainActivity.DEFAULT_FLAG;
        // Connectivity is checked at the moment of the click through the activity's internet
        // controller, and only a connected result starts the purchase screen.
        if (mainActivity.getInternetController().isConnected()) {
            // The price text MainActivity already holds is passed as the price extra, and the
            // screen is launched through premiumLauncher so its result comes back to that
            // launcher.
            mainActivity.premiumLauncher.launch(new Intent(mainActivity.getActivity(), PremiumPurchaseActivity.class).putExtra("price", mainActivity.priceText));
            return;
        }
        Activity hostActivity = mainActivity.getActivity();
        String string = mainActivity.getString(R.string.internet_not_connected);
        // Any exception while building or showing the toast is swallowed, so when offline the
        // click ends silently instead of crashing.
        try {
            int duration = ToastHelper.DEFAULT_FLAG;
            Toast toast = Toast.makeText(hostActivity, string, 0);
            View toastView = toast.getView();
            // The helper is given a ToastCallback wrapping the same activity and toast before it
            // shows the toast.
            ToastHelper.setViewContext(new ToastCallback(hostActivity, toast), toastView);
            new ToastHelper(hostActivity, toast).show();
        } catch (Exception ignored) {
        }
    }
}
