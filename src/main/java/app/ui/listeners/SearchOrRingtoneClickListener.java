/*
 * Click listener with two behaviours chosen by type. Type 0 enters the main screen's search mode;
 * any other value opens the ringtone setter for the tapped list item. first and second hold
 * different objects per type, a MainActivity and its MainBinding for 0 and a sound view holder and
 * its WeaponAdapter otherwise, and they are cast to match.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.WeaponAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorvetix.weaponsounds.activity.MainActivity;
import com.lorvetix.weaponsounds.activity.SetRingtoneActivity;
import databinding.MainBinding;
import model.Ringtone;
import app.ringtone.RingtoneSelectedEvent;
import app.ui.BaseActivity;
import org.greenrobot.eventbus.EventBus;

public final class SearchOrRingtoneClickListener implements View.OnClickListener {
    public final int type;

    public final Object first;

    public final Object second;

    public SearchOrRingtoneClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BaseActivity baseActivity = (MainActivity) this.first;
                MainBinding mainBinding = (MainBinding) this.second;
                int i = MainActivity.DEFAULT_FLAG;
                Activity activity = baseActivity.getActivity();
                // Analytics logging is wrapped, so a failure there cannot stop search mode from
                // opening.
                try {
                    Bundle bundle = new Bundle();
                    FirebaseAnalytics.getInstance(activity).logEvent("MainSearch", bundle);
                } catch (Exception unused) {
                }
                // Opposite of MainSearchCloseListener: search bar VISIBLE (0), header GONE (8),
                // then focus goes to the field.
                mainBinding.searchLayout.setVisibility(0);
                mainBinding.headerLayout.setVisibility(8);
                mainBinding.searchView.requestFocus();
                // toggleSoftInput(2, 0) passes SHOW_FORCED as the show flag, toggling the keyboard
                // for the focused search field.
                baseActivity.getInputController().inputMethodManager.toggleSoftInput(2, 0);
                return;
            default:
                RecyclerView.ViewHolder holder = (WeaponAdapter.SoundViewHolder) this.first;
                WeaponAdapter soundAdapter = (WeaponAdapter) this.second;
                // -1 is RecyclerView.NO_POSITION, returned when the holder has no adapter
                // position, for example during removal; such taps are ignored.
                int position = holder.getBindingAdapterPosition();
                if (position != -1) {
                    EventBus.getDefault().post(new RingtoneSelectedEvent());
                    Ringtone ringtone = soundAdapter.getItem(position);
                    int id = ringtone.getSoundResId(soundAdapter.context);
                    String name = ringtone.getDisplayName(soundAdapter.context);
                    Intent intent = new Intent(soundAdapter.context, SetRingtoneActivity.class);
                    // The sound's resource id and display name, both resolved with the adapter's
                    // context, travel as the IdKey and NameKey extras.
                    intent.putExtra("IdKey", id);
                    intent.putExtra("NameKey", name);
                    soundAdapter.context.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
