/*
 * Holds the ringtone screen's views: an ad frame, the alarm, ringtone, notification and back
 * controls, and the root. The constructor assigns them as given, without checks.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * View binding for activity_ringtone.xml; built by app.di.ActivityComponent.
 */
public final class RingtoneBinding {
    public final LinearLayout root;

    public final LinearLayout adFrame;

    public final LinearLayout alarmButton;

    public final ImageView ringtoneButton;

    public final LinearLayout notificationButton;

    public final LinearLayout backButton;

    /**
     * Four parameters are LinearLayouts, so their order matters even though a swap compiles.
     */
    public RingtoneBinding(LinearLayout root, LinearLayout adFrame, LinearLayout alarmButton,
            ImageView ringtoneButton, LinearLayout notificationButton, LinearLayout backButton) {
        this.root = root;
        this.adFrame = adFrame;
        this.alarmButton = alarmButton;
        this.ringtoneButton = ringtoneButton;
        this.notificationButton = notificationButton;
        this.backButton = backButton;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
