/*
 * Runnable that dismisses the bottom sheet dialog it was built with, so the close can be posted to
 * a handler or view and happen later, on whichever thread runs it.
 */
package app.ui.listeners;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorvetix.weaponsounds.activity.MainActivity;
import android.app.Dialog;

public final class BottomSheetDismissRunnable implements Runnable {
    public final BottomSheetDialog dialog;

    public BottomSheetDismissRunnable(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void run() {
        Dialog appDialog = this.dialog;
        int defaultFlag = MainActivity.DEFAULT_FLAG;
        appDialog.dismiss();
    }
}
