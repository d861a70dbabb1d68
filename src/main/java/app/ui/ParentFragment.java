package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.di.FragmentComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Root of the injected fragments: owns the lazily created Hilt fragment component manager and
 * injects once, when first attached to its (injected) host activity.
 */
public abstract class ParentFragment extends Fragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards against a second injection of the same instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set before inject runs, so a later onAttach of the same instance skips injection and
        // keeps its bindings. The cast requires the host's component to build a FragmentComponent,
        // so the host must be an injected activity.
        if (!injected) {
            injected = true;
            ((FragmentComponent) generatedComponent()).inject(this);
        }
    }
}
