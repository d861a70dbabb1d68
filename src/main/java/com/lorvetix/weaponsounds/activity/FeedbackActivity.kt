/*
 * Hosts the feedback form: after inflating the bound layout, it gives each of its four controls
 * its own listener object, passing DEFAULT_FLAG and, where needed, the activity or the binding so
 * the listener can read the form or navigate.
 */
package com.lorvetix.weaponsounds.activity

import android.os.Bundle
import databinding.FeedbackBinding
import app.ui.listeners.ActionClickListener
import app.ui.listeners.FeedbackBaseActivity
import app.ui.listeners.MultiClickListener
import app.ui.listeners.NavigationClickListener
import app.ui.listeners.SubmitClickListener

@Suppress("DEPRECATION")
class FeedbackActivity : FeedbackBaseActivity() {
    companion object {
        /**
         * Flag value handed to every listener created in onCreate.
         */
        const val DEFAULT_FLAG = 0
    }

    lateinit var binding: FeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        binding.actionButton.setOnClickListener(ActionClickListener(this, DEFAULT_FLAG))
        binding.otherCheck.setOnClickListener(MultiClickListener(DEFAULT_FLAG, binding))
        binding.submitButton.setOnClickListener(SubmitClickListener(DEFAULT_FLAG, binding, this))

        binding.navigationButton.setOnClickListener(NavigationClickListener(this, DEFAULT_FLAG))

    }
}
