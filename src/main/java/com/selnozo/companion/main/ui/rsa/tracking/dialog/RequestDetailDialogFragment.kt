/*
 * A cancelable dialog that shows the RsaRequest stored in the fragment arguments as four
 * label/value rows. newInstance stores the request through setRsaRequest and then shows the
 * dialog. onViewCreated configures the list before populateDetails builds the rows and submits
 * them. Request fields that are missing become empty text or the shared unknown string.
 */
package com.selnozo.companion.main.ui.rsa.tracking.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.extensions.formatPhoneNumber
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.DialogRequestDetailBinding
import com.selnozo.companion.serviceskit.data.persistent.model.RsaRequest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RequestDetailDialogFragment :
    Hilt_RequestDetailDialogFragment<DialogRequestDetailBinding>({
        DialogRequestDetailBinding.inflate(
            it
        )
    }) {

    @Inject
    lateinit var buildConfigManager: BuildConfigManager
    // Read from the arguments on every access. It is null when setRsaRequest was not called, and
    // then every row shows empty content.
    private val rsaRequest: RsaRequest? get() = arguments?.getParcelable("rsaRequest")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        populateDetails()
    }

    private fun setupViews() {
        isCancelable = true
        binding.btnClose.setDebouncedClickListener { dismiss() }
        binding.btnCancel.setDebouncedClickListener { dismiss() }
        // Turns off change animations, so updated rows redraw without a cross-fade.
        binding.rcvDetail.layoutManager = LinearLayoutManager(context)
        (binding.rcvDetail.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    private fun populateDetails() {

        var phone = ""
        var name = ""
        var location = ""
        var licensePlate = ""
        var vehicleStatus = ""
        rsaRequest?.let { request ->
            name = request.userName ?: ""
            // The formatted phone joins the contact row. It stands alone when there is no name;
            // otherwise it goes on a second line, so a name plus a phone gives "name\nphone". A
            // null format result gives an empty phone.
            request.userPhoneNumber?.let {
                val formattedPhone = formatPhoneNumber(it, buildConfigManager.countryCode)
                phone = formattedPhone ?: ""
                if (name.isEmpty()) {
                    name = phone
                } else {
                    name += "\n$phone"
                }
            }

            location = request.locationNote ?: ""
            // A null or empty plate shows the unknown string.
            licensePlate = if (!request.licensePlate.isNullOrEmpty()) {
                request.licensePlate!!
            } else {
                getString(R.string.common_unknown)
            }

            // Null service entries are dropped and the rest are joined with commas. A null or
            // empty list shows unknown, while a list holding only nulls gives empty text.
            vehicleStatus = request.carServiceList.let { services ->
                if (services.isNullOrEmpty()) {
                    getString(R.string.common_unknown)
                } else {
                    services.filterNotNull().joinToString(", ")
                }
            }
        }

        // Each row uses its label as both tag and title; only the last row turns off its bottom
        // divider.
        val contactItem = createItemCustom(
            tag = getString(R.string.common_contact),
            title = getString(R.string.common_contact),
            content = name
        )
        val pickupItem = createItemCustom(
            tag = getString(R.string.CA50406_pickup_location),
            title = getString(R.string.CA50406_pickup_location),
            content = location
        )
        val licenseItem = createItemCustom(
            tag = getString(R.string.common_license_plate),
            title = getString(R.string.common_license_plate),
            content = licensePlate
        )
        val statusItem = createItemCustom(
            tag = getString(R.string.CA70402_vehicle_status),
            title = getString(R.string.CA70402_vehicle_status),
            content = vehicleStatus,
            enableSeparateView = false
        )

        // A new adapter is created on each call, so the rows always reflect the request in the
        // current arguments.
        val adapter = ItemCustomAdapter()
        binding.rcvDetail.adapter = adapter
        adapter.submitList(arrayListOf(contactItem, pickupItem, licenseItem, statusItem))

    }

    // Shared styling for every row: white title and content, the 14 and 16 text size resources,
    // and a bottom divider unless it is disabled.
    private fun createItemCustom(
        tag: String,
        title: String,
        content: String = "",
        enableSeparateView: Boolean = true
    ) = ItemCustom(
        TAG = tag,
        title = title,
        titleColor = R.color.white,
        titleSize = R.dimen.text_size_14,
        content = content,
        contentColor = R.color.white,
        contentSize = R.dimen.text_size_16,
        enableBottomDivider = enableSeparateView
    )

    // Kept in the arguments, so a recreated dialog still shows it. It must be set before show().
    fun setRsaRequest(rsaRequest: RsaRequest) {
        arguments = bundleOf("rsaRequest" to rsaRequest)
    }

    companion object {
        /**
         * Stores the request before show, as setRsaRequest requires, and shows the dialog under
         * the tag RequestDetail.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            rsaRequest: RsaRequest
        ) = RequestDetailDialogFragment().apply {
            setRsaRequest(rsaRequest)
        }.also { it.show(fragmentManager, "RequestDetail") }
    }
}
