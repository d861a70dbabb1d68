/*
 * Base activity for the feedback screen. It owns a lazily built Hilt ActivityComponentManager and
 * registers a FeedbackInjectionCallback, which injects the activity through generatedComponent()
 * once its context is available.
 */
package app.ui.listeners;

public abstract class FeedbackBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check sees a fully constructed manager created by another
     * thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public FeedbackBaseActivity() {
        addOnContextAvailableListener(new FeedbackInjectionCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
