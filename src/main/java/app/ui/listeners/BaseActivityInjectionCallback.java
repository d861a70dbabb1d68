package app.ui.listeners;

/**
 * Delegates to the activity's inject, which guards against repeat runs.
 */
public final class BaseActivityInjectionCallback implements b.b_2 {
    public final BaseMainActivity activity;

    public BaseActivityInjectionCallback(BaseMainActivity baseMainActivity) {
        this.activity = baseMainActivity;
    }

    @Override // b.b_2
    public final void a() {
        this.activity.inject();
    }
}
