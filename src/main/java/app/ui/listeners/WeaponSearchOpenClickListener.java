/*
 * Click handler that switches the weapon detail header from its title to the search field and
 * brings up the keyboard for that field.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;

import app.ui.BaseActivity;
import com.lorvetix.weaponsounds.activity.WeaponDetailActivity;
import databinding.WeaponDetailBinding;
import app.helpers.KeyboardHelper;

public final class WeaponSearchOpenClickListener implements View.OnClickListener {
    public final WeaponDetailBinding binding;
    public final WeaponDetailActivity activity;

    public WeaponSearchOpenClickListener(WeaponDetailActivity weaponDetailActivity, WeaponDetailBinding weaponDetailBinding) {
        this.binding = weaponDetailBinding;
        this.activity = weaponDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        WeaponDetailBinding weaponDetailBinding = this.binding;
        BaseActivity baseActivity = this.activity;
        int defaultIndex = WeaponDetailActivity.DEFAULT_INDEX;
        // The search layout is made visible and the title layout is taken out of the layout, so
        // the two take turns in the header.
        weaponDetailBinding.searchLayout.setVisibility(0);
        weaponDetailBinding.titleLayout.setVisibility(8);
        KeyboardHelper inputController = baseActivity.getInputController();
        EditText editText = weaponDetailBinding.searchView;
        // Focus is requested before asking for the keyboard, because the keyboard serves the
        // focused view.
        editText.requestFocus();
        // A null window token means the field is not attached to a window yet; the keyboard is
        // then not requested and the field only keeps its focus.
        if (editText.getWindowToken() != null) {
            inputController.inputMethodManager.showSoftInput(editText, 1);
        }
    }
}
