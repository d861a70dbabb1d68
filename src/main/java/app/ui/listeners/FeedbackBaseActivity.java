package app.ui.listeners;

/**
 * Base for the feedback screen; it registers its injection callback in the constructor so
 * injection runs before use.
 */
public abstract class FeedbackBaseActivity extends androidx.appcompat.app.c_2 implements eb.b_2 {
    /**
     * Volatile so the double-checked null test sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public FeedbackBaseActivity() {
        y(new FeedbackInjectionCallback(this));
    }

    @Override // eb.b_2
    public final Object b() {
        // Lazily create the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        // Every call returns the component from the single shared manager.
        return this.componentManager.b();
    }
}
