/*
 * Forwards a BaseMainActivity's context-available event to that activity's inject(), so injection
 * is tied to the moment its context first exists.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class BaseActivityInjectionCallback implements OnContextAvailableListener {
    public final BaseMainActivity activity;

    public BaseActivityInjectionCallback(BaseMainActivity baseMainActivity) {
        this.activity = baseMainActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
