/*
 * Base activity that registers an injection callback when constructed and serves its generated
 * component from a single ActivityComponentManager created on first use.
 */
package app.ui.listeners;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread seeing a non-null value in the unlocked check also sees a fully
     * constructed manager, not a partly built one.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Dedicated lock object, so creating the manager never contends with other code that
     * synchronizes on the activity itself.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        addOnContextAvailableListener(new PrivacyInjectionCallback(this));
    }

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
}
