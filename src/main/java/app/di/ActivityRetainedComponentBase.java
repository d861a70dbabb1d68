package app.di;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The Hilt interfaces the retained component answers: the activity component builder and the
 * retained lifecycle that Hilt clears when the activity finishes for good. (Hilt's
 * ActivityRetainedComponentManager is package-private, so its entry points are named through
 * Hilt's public HiltWrapper_ interfaces.)
 */
public abstract class ActivityRetainedComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
