package app.ui.listeners;

import com.lorvetix.weaponsounds.activity.MainActivity;
import databinding.MainBinding;

/**
 * Holds the main activity and its binding for the callback interface it implements.
 */
public final class MainViewBinder implements h7.g_2.b_2 {
    public final MainActivity activity;

    public final MainBinding binding;

    public MainViewBinder(MainActivity mainActivity, MainBinding mainBinding) {
        this.activity = mainActivity;
        this.binding = mainBinding;
    }
}
