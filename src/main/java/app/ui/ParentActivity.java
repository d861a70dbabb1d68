package app.ui;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Root of the injected activities: owns the lazily created Hilt component manager. Each subclass
 * registers a context-available listener that calls inject().
 */
public abstract class ParentActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile is needed for the double-checked creation below; without it, another thread could
     * see a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * final, so every thread locks the same monitor and it is never null.
     */
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public abstract void inject();
}
