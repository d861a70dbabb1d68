/*
 * Watches the search field. On every text change it shows the clear button only for non-empty
 * text, and posts the full current text as a TextHolder on EventBus.
 */
package com.lorvetix.weaponsounds.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import databinding.MainBinding
import org.greenrobot.eventbus.EventBus
import app.ringtone.TextHolder

class SearchTextWatcher(private val binding: MainBinding) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Empty text, for example after the field is cleared, hides the button but still posts an
        // empty query.
        if (s.toString().isEmpty()) {
            binding.clearButton.visibility = View.GONE
        } else {
            binding.clearButton.visibility = View.VISIBLE
        }
        val msg = TextHolder()
        msg.text = s.toString()
        EventBus.getDefault().post(msg)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }
}
