/*
 * Dialog button handler that opens the system app-details settings screen for this app's own
 * package, where the user can change its permissions.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lorvetix.weaponsounds.activity.SetRingtoneActivity;

public final class AppSettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final SetRingtoneActivity activity;

    public AppSettingsDialogClickListener(SetRingtoneActivity setRingtoneActivity) {
        this.activity = setRingtoneActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Context context = this.activity;
        int defaultFlag = SetRingtoneActivity.DEFAULT_FLAG;
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The URI is built from the activity's package name in the package scheme, with no
        // fragment, so the details screen opens for this app rather than a list.
        intent.setData(Uri.fromParts("package", context.getPackageName(), (String) null));
        // setFlags replaces any flags already on the intent instead of adding to them.
        intent.setFlags(268435456);
        context.startActivity(intent);
    }
}
