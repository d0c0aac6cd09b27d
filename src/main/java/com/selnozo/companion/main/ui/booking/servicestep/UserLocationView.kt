/*
 * Shows the district of a province in a text field inside a relative layout, and greys the view
 * out when it is disabled. The stored province feeds updateLocationText, while setEnabled both
 * recolours the text and toggles a cover view over it.
 */
package com.selnozo.companion.main.ui.booking.servicestep

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.selnozo.companion.core.extensions.getThemeColor
import com.selnozo.companion.services.databinding.LayoutUserLocationInternalBinding
import com.selnozo.companion.serviceskit.domain.model.Province

class UserLocationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Nullable, so every access uses safe calls; it is assigned once, in init.
     */
    private var binding: LayoutUserLocationInternalBinding? = null
    private var province: Province? = null

    init {
        binding = LayoutUserLocationInternalBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        binding?.tvYourProvince?.updateEnable(enabled)
        // The cover view is visible only while disabled, so enabling the view hides it again.
        binding?.viewDisabled?.isVisible = !enabled
    }

    /**
     * Stores the province and refreshes the text; passing null clears the text, because district
     * then evaluates to null.
     */
    fun setUserLocation(serviceType: Province?) {
        province = serviceType
        updateLocationText()
    }

    private fun updateLocationText() {
        binding?.tvYourProvince?.text = province?.district
    }

    /**
     * When disabled, both text and hint use the theme's secondary text colour; when enabled, the
     * text uses the primary colour and the hint uses the accent colour.
     */
    private fun TextView.updateEnable(isEnable: Boolean) {
        if (!isEnable) {
            setTextColor(context.getThemeColor(android.R.attr.textColorSecondary))
            setHintTextColor(context.getThemeColor(android.R.attr.textColorSecondary))
        } else {
            setTextColor(context.getThemeColor(android.R.attr.textColorPrimary))
            setHintTextColor(context.getThemeColor(android.R.attr.colorAccent))
        }
    }
}
