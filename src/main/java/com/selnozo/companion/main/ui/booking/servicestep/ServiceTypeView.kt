/*
 * Compound view showing a header with an action button and a label naming the selected service
 * type, with a dimmed look when disabled. The layout is inflated during construction, and the
 * header's action click is relayed to onActionClick. Assigning serviceType rewrites the label at
 * once. setEnabled switches text and hint colors between theme attributes and toggles an overlay
 * view.
 */
package com.selnozo.companion.main.ui.booking.servicestep

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.selnozo.companion.core.extensions.getThemeColor
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.LayoutServiceTypeInternalBinding
import com.selnozo.companion.serviceskit.domain.model.Service

class ServiceTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var binding: LayoutServiceTypeInternalBinding? = null

    private var onActionClick: (() -> Unit)? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        binding =
            LayoutServiceTypeInternalBinding.inflate(LayoutInflater.from(context), this)
        binding?.headerViewServiceType?.setActionClickListener {
            invokeActionClick()
        }
    }

    private fun invokeActionClick() {
        onActionClick?.invoke()
    }

    /**
     * Only the two known types get a label; null or any other type clears the text, so the hint
     * shows instead.
     */
    private fun updateTitle() {
        val context = binding?.tvServiceType
        if (serviceType == Service.Type.ServiceCenter) {
            context?.setText(R.string.CA70101_booking_service_center)
        } else if (serviceType == Service.Type.MobileService) {
            context?.setText(R.string.CA70104_mobile_service)
        } else {
            context?.setText("")
        }
    }

    /**
     * Disabled uses the secondary text color for both text and hint and makes viewDisabled
     * visible. Enabled restores the primary text color, an accent hint and hides viewDisabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        binding?.tvServiceType?.let {
            if (enabled.not()) {
                it.setTextColor(it.context.getThemeColor(android.R.attr.textColorSecondary))
                it.setHintTextColor(it.context.getThemeColor(android.R.attr.textColorSecondary))
            } else {
                it.setTextColor(it.context.getThemeColor(android.R.attr.textColorPrimary))
                it.setHintTextColor(it.context.getThemeColor(android.R.attr.colorAccent))
            }
        }
        binding?.viewDisabled?.apply {
            visibility = if (enabled.not()) View.VISIBLE else View.GONE
        }
    }

    /**
     * The label is refreshed on every assignment, even when the value has not changed.
     */
    var serviceType: Service.Type? = null
        set(value) {
            field = value
            updateTitle()
        }

    fun setHeader(header: Int) {
        binding?.headerViewServiceType?.setTitleText(header)
    }
}
