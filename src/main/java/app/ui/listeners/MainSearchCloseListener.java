/*
 * Click handler that leaves the main screen's search mode: it hides the soft keyboard for the
 * search field, shows the header, hides the search bar and clears the typed query.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;

import com.lorvetix.weaponsounds.activity.MainActivity;
import databinding.MainBinding;
import app.helpers.KeyboardHelper;
import app.ui.BaseActivity;

public final class MainSearchCloseListener implements View.OnClickListener {
    public final MainActivity activity;

    public final MainBinding binding;

    public MainSearchCloseListener(MainActivity mainActivity, MainBinding mainBinding) {
        this.activity = mainActivity;
        this.binding = mainBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseActivity baseActivity = this.activity;
        MainBinding mainBinding = this.binding;
        int i = MainActivity.DEFAULT_FLAG;
        KeyboardHelper inputController = baseActivity.getInputController();
        EditText editText = mainBinding.searchView;
        inputController.hideKeyboard(editText);
        // Visibility 0 is VISIBLE and 8 is GONE. Header and search layouts swap, undoing what the
        // search button's listener sets.
        mainBinding.headerLayout.setVisibility(0);
        mainBinding.searchLayout.setVisibility(8);
        mainBinding.searchView.getText().clear();
    }
}
