/*
 * Shows where a booking takes place: a title line and a description line under a header with an
 * action button. The header's title and button text come only from XML style attributes read in
 * init, so readStyleAttributes must run before setupView applies them. Three setLocationInfo
 * overloads accept a booking location, a ServiceCenter or a GlServiceCenter and fill the two text
 * views. Header clicks are forwarded to one listener that the host sets.
 */
package com.selnozo.companion.main.ui.booking.confirmstep

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.LayoutLocationConfirmationInternalBinding
import com.selnozo.companion.serviceskit.domain.model.BookingServiceInfo
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlServiceCenter

internal class LocationConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var binding: LayoutLocationConfirmationInternalBinding? = null
    /**
     * Read from LCV_headerTitle. It stays null when the attribute is absent, and the header then
     * gets an empty string.
     */
    private var title: String? = null
    private var actionTitle: String? = null
    /**
     * Only one listener is kept; setting it again replaces the old one. Before it is set, header
     * clicks do nothing.
     */
    private var headerActionListener: (() -> Unit)? = null

    init {
        readStyleAttributes(context, attrs, defStyleAttr, defStyleRes)
        setupView()
    }

    /**
     * Only this overload changes description visibility. It shows the description for a service
     * center and hides it for mobile service. Any other Location subtype leaves the views as they
     * were.
     */
    fun setLocationInfo(locationInfo: BookingServiceInfo.Location) {
        if (locationInfo is BookingServiceInfo.Location.ServiceCenter) {
            val serviceCenter = locationInfo.serviceCenter
            binding?.tvLocationTitle?.text = locationInfo.serviceCenter.phone
            binding?.tvLocationDescription?.text = serviceCenter.serviceCode
            binding?.tvLocationDescription?.show()
        } else if (locationInfo is BookingServiceInfo.Location.MobileService) {
            binding?.tvLocationTitle?.text = locationInfo.address
            binding?.tvLocationDescription?.gone()
        }
    }

    /**
     * A null service center sets both texts to null. Visibility is left as it is, so a description
     * hidden by an earlier mobile-service call stays hidden.
     */
    fun setLocationInfo(serviceCenter: ServiceCenter?) {
        binding?.tvLocationTitle?.text = serviceCenter?.phone
        binding?.tvLocationDescription?.text = serviceCenter?.serviceCode
    }

    fun setLocationInfo(serviceCenter: GlServiceCenter?) {
        binding?.tvLocationTitle?.text = serviceCenter?.address
        binding?.tvLocationDescription?.text = serviceCenter?.code
    }

    private fun setupView() {
        orientation = VERTICAL
        binding =
            LayoutLocationConfirmationInternalBinding.inflate(LayoutInflater.from(context), this)
        binding?.headerViewLocation?.setTitleText(title ?: "")
        binding?.headerViewLocation?.setTitleButton(actionTitle ?: "")
        binding?.headerViewLocation?.setActionClickListener {
            onHeaderActionClick()
        }
    }

    private fun onHeaderActionClick() {
        headerActionListener?.invoke()
    }

    private fun readStyleAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.LocationConfirmationView,
            defStyleAttr,
            defStyleRes
        ).apply {
            title = getString(R.styleable.LocationConfirmationView_LCV_headerTitle)
            actionTitle = getString(R.styleable.LocationConfirmationView_LCV_headerAction)
            recycle()
        }
    }

    fun setHeaderActionClickListener(listener: () -> Unit) {
        headerActionListener = listener
    }
}
