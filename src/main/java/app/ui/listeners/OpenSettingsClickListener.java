/*
 * Opens the settings screen from the main activity. Each click builds an explicit intent for
 * SettingsActivity with the context from getActivity() and starts it on the main activity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.lorvetix.weaponsounds.activity.MainActivity;
import com.lorvetix.weaponsounds.activity.SettingsActivity;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenSettingsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        int i = MainActivity.DEFAULT_FLAG;
        mainActivity.startActivity(new Intent(mainActivity.getActivity(), SettingsActivity.class));
    }
}
