/*
 * Forwards the activity's context-available event to SetRingtoneBaseActivity.inject(), which runs
 * a one-time injection; the base activity registers this callback from its own constructor.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectionCallback implements OnContextAvailableListener {
    public final SetRingtoneBaseActivity owner;

    public ActivityInjectionCallback(SetRingtoneBaseActivity setRingtoneBaseActivity) {
        this.owner = setRingtoneBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
