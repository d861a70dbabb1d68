/*
 * Click listener whose action is picked by an integer type. Type 0 clears the main screen's search
 * text; any other value sets the ringtone screen's soundType to 2 and then calls its
 * requestWriteSettings().
 */
package app.ui.listeners;

import android.view.View;

import com.lorvetix.weaponsounds.activity.MainActivity;
import com.lorvetix.weaponsounds.activity.SetRingtoneActivity;
import databinding.MainBinding;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick and fixes what target must be: a MainBinding for 0 and a
     * SetRingtoneActivity otherwise, or the cast throws ClassCastException.
     */
    public final int type;

    public final Object target;

    public ClickDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MainBinding mainBinding = (MainBinding) this.target;
                int i = MainActivity.DEFAULT_FLAG;
                mainBinding.searchView.getText().clear();
                return;
            default:
                SetRingtoneActivity setRingtoneActivity = (SetRingtoneActivity) this.target;
                int i2 = SetRingtoneActivity.DEFAULT_FLAG;
                // Sound type 2 must be set before requestWriteSettings, which acts on it.
                setRingtoneActivity.soundType = 2;
                setRingtoneActivity.requestWriteSettings();
                return;
        }
    }
}
