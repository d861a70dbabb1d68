/*
 * Shows the premium purchase screen with the price passed in the "price" extra, and wires its
 * navigation, premium and privacy buttons to listener objects.
 */
package com.lorvetix.weaponsounds.activity

import android.os.Bundle
import databinding.PremiumBinding
import app.ui.listeners.BasePremiumPurchaseActivity
import app.ui.listeners.NavigationClickListener
import app.ui.listeners.PremiumOrSettingsClickListener
import app.ui.listeners.PrivacyOrSettingsClickListener

class PremiumPurchaseActivity : BasePremiumPurchaseActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    lateinit var binding: PremiumBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val extras = intent.extras

        // Without extras, the price text keeps its layout value. If only the key is absent,
        // getString returns null and the text shows empty.
        if (extras != null) {
            binding.priceText.text = extras.getString("price")
        }

        // The navigation listener gets flag 1, not DEFAULT_FLAG.
        binding.navigationButton.setOnClickListener(NavigationClickListener(this, 1))
        binding.premiumButton.setOnClickListener(PremiumOrSettingsClickListener(this, DEFAULT_FLAG))

        binding.privacyButton.setOnClickListener(PrivacyOrSettingsClickListener(this, DEFAULT_FLAG))
    }
}
