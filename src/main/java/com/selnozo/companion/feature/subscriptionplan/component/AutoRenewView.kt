/*
 * A switch row for turning a subscription's auto-renewal on or off, with a "next billing on" date
 * line beneath it. bind sets the switch, the date line and the enabled state from a frequency
 * policy. setOnAutoRenewChange makes a tap on the whole row flip the switch, refresh the date line
 * and report the new value. Disabling the row also blocks taps and dims it to half opacity.
 */
package com.selnozo.companion.feature.subscriptionplan.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getAppLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.feature.subscriptionplan.R
import com.selnozo.companion.feature.subscriptionplan.databinding.ViewAutoRenewBinding
import com.selnozo.companion.feature.subscriptionplan.domain.model.FrequencyPolicy
import com.selnozo.companion.feature.subscriptionplan.domain.model.Subscription

class AutoRenewView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    private val binding = customViewInflate(ViewAutoRenewBinding::inflate)

    /**
     * The whole row takes the tap, not the switch itself, so the new value is taken as the inverse
     * of the switch's current state.
     */
    private fun onAutoRenewClicked(sub: Subscription, callback: (Boolean) -> Unit, it: View?) {
        val enable = !binding.viewSwitch.isChecked
        binding.viewSwitch.isChecked = enable
        // Passes the subscription's expiration date as the billing date and true for the third
        // flag, so the date line shows once renewal is switched on and a date exists.
        updateNextBilling(sub.expirationDateMillis, enable, true)
        callback(enable)
    }

    /**
     * The text is set even when the line is hidden, and a null date falls back to the placeholder.
     * For example, if a date exists but autoRenew is false, the line is hidden.
     */
    private fun updateNextBilling(nextBillingDate: Long?, autoRenew: Boolean, enableAutoRenew: Boolean) {
        val dateString = nextBillingDate?.let {
            val date = TimeUtils.makeDate(it)
            CAppUnitConverter.formatShort(date, context.getAppLocale())
        } ?: CAppUnitConverter.placeholder
        binding.tvFrequency.apply {
            isVisible = nextBillingDate != null && autoRenew && enableAutoRenew
            text = context.getString(R.string.CA40701_next_billing_on, dateString)
        }
    }

    /**
     * The subscription is captured when the listener is set, so the listener must be set again
     * when the row shows another subscription.
     */
    fun setOnAutoRenewChange(sub: Subscription, callback: (Boolean) -> Unit) {
        setOnClickListener {
            onAutoRenewClicked(sub, callback, it)
        }
    }

    fun bind(frequencyPolicy: FrequencyPolicy?, nextBillingDate: Long?, enableAutoRenew: Boolean) {
        // A null policy counts as auto-renew off.
        updateNextBilling(nextBillingDate, frequencyPolicy?.autoRenew == true, enableAutoRenew)
        binding.viewSwitch.isChecked = frequencyPolicy?.autoRenew == true
        // This goes through the setEnabled override below.
        isEnabled = enableAutoRenew
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        isClickable = enabled
        alpha = if (enabled) 1f else 0.5f
    }

}
