/*
 * Click handler for the weapon detail search field that hides the soft keyboard and empties the
 * field, leaving the search layout itself on screen.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;

import app.ui.BaseActivity;
import com.lorvetix.weaponsounds.activity.WeaponDetailActivity;
import databinding.WeaponDetailBinding;
import app.helpers.KeyboardHelper;

public final class WeaponSearchClearClickListener implements View.OnClickListener {
    public final WeaponDetailActivity activity;
    public final WeaponDetailBinding binding;

    public WeaponSearchClearClickListener(WeaponDetailActivity weaponDetailActivity, WeaponDetailBinding weaponDetailBinding) {
        this.activity = weaponDetailActivity;
        this.binding = weaponDetailBinding;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = this.activity;
        WeaponDetailBinding weaponDetailBinding = this.binding;
        int defaultIndex = WeaponDetailActivity.DEFAULT_INDEX;
        KeyboardHelper inputController = baseActivity.getInputController();
        EditText editText = weaponDetailBinding.searchView;
        // The keyboard is hidden first, with the search field as the target view, and then the
        // text is cleared.
        inputController.hideKeyboard(editText);
        // The text is cleared in place through the field's Editable rather than by setting a new
        // string, so the field keeps its existing text object.
        weaponDetailBinding.searchView.getText().clear();
    }
}
