/*
 * Hides the soft keyboard for the window that holds a given view, using one InputMethodManager
 * fetched at construction.
 */
package app.helpers

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardHelper(context: Context) {
    @JvmField
    val inputMethodManager: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun hideKeyboard(view: View) {
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
