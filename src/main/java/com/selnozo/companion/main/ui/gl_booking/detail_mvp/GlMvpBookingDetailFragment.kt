/*
 * Shows one booking's details. It loads the booking named by the navigation argument through
 * GlBookingDetailViewModel, then observes detailLiveData and refills the service type, date and
 * time, address, reference code, issue link, action buttons and step list each time a new detail
 * arrives. Click handlers read the latest detailLiveData value when tapped, so most of them do
 * nothing until a detail has loaded. Any value on the view model's eventFlow makes the fragment
 * post a reload result and show the cancelled dialog. The step adapter must be installed before
 * bindData starts observing, because processAdapter casts rvStates.adapter.
 */
package com.selnozo.companion.main.ui.gl_booking.detail_mvp

import com.selnozo.companion.core.base.BaseViewModel
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.copyToClipboard
import com.selnozo.companion.core.extensions.dialPhone
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.main.ui.gl_booking.BookingNavigationHelper
import com.selnozo.companion.main.ui.gl_booking.detail.GlBookingDetailViewModel
import com.selnozo.companion.main.ui.gl_booking.detail.adapter.GlServiceDetailProcessAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentGlBookingDetailBinding
import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail
import com.selnozo.companion.serviceskit.domain.model.global.service.GlBookingStatus
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceModel
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.GlServiceDetailModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class GlMvpBookingDetailFragment : Hilt_GlMvpBookingDetailFragment<FragmentGlBookingDetailBinding>(
    FragmentGlBookingDetailBinding::inflate,
) {

    /**
     * Read from the fragment's arguments; bookingIdArg reads args.bookingId again on every access.
     */
    private val args: GlMvpBookingDetailFragmentArgs by navArgs()

    val bookingIdArg: String
        get() = args.bookingId

    /**
     * Scoped to this fragment by viewModels(), so a loaded detail outlives a recreated view;
     * bindData relies on this to skip a second load.
     */
    val viewModel: GlBookingDetailViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    // region toolbar
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(false)
            .setEnabled(false)
            .setHasRefreshLayout(true)
            .build()
    }

    override fun shouldNavigateUpOnBack(): Boolean {
        return true
    }
    // endregion

    // region override functions
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: the observer set up in bindData calls processAdapter, which casts
        // rvStates.adapter, so the adapter has to be in place first.
        setupProcessAdapter()
        setupClickListeners()

        bindData()
    }

    override fun onRefreshRequested() {
        super.onRefreshRequested()
        // Pull-to-refresh passes isRequestReload = true, while the first load in bindData uses the
        // default.
        viewModel.loadBookingDetail(bookingIdArg, isRequestReload = true)
    }
    // endregion

    // region setup ui
    private fun setupProcessAdapter() = with(viewBinding) {
        // Starts without steps; the detail observer fills it through setSteps.
        val adapter = GlServiceDetailProcessAdapter(null)
        rvStates.adapter = adapter
    }

    private fun setupClickListeners() = with(viewBinding) {
        btnBack.setDebouncedClickListener {
            handleBack()
        }

        btnCall.setDebouncedClickListener {
            // The provider's own hotline is dialed when it is present. If it is null or empty,
            // including when no detail has loaded yet, the view model's hotline chooser opens
            // instead.
            val hotline = viewModel.detailLiveData.value?.serviceProvider?.hotline
            if (!hotline.isNullOrEmpty()) {
                requireContext().dialPhone(hotline)
            } else {
                viewModel.hotlines.openHotlines(
                    childFragmentManager,
                    requireContext()
                )
            }
        }

        // Tapping the code text runs the copy icon's handler, so both views copy the same way.
        textReferenceCode.setOnClickListener {
            imageCopy.performClick()
        }

        imageCopy.setOnClickListener {
            // Nothing is copied while the detail or its referralCode is null.
            viewModel.detailLiveData.value?.referralCode?.let { code ->
                requireContext().copyToClipboard(
                    code,
                    labelToCopyResId = R.string.CA70404_reference_code,
                    messageSuccessResId = R.string.CA70805_reference_code_copied
                )
            }
        }

        tvViewCarIssue.setDebouncedClickListener {
            viewModel.detailLiveData.value?.let { detail ->
                openVehicleIssues(
                    detail.services,
                    detail.userDetail,
                    detail.userImages
                )
            }
        }

        btnCancel.setDebouncedClickListener {
            viewModel.detailLiveData.value?.let { detail ->
                showCancelConfirmDialog(detail)
            }
        }

        btnReschedule.setDebouncedClickListener {
            viewModel.detailLiveData.value?.let { detail ->
                BookingNavigationHelper.navigateToReschedule(this@GlMvpBookingDetailFragment, detail)
            }
        }

        btnDuplicate.setDebouncedClickListener {
            viewModel.detailLiveData.value?.let { detail ->
                BookingNavigationHelper.navigateToDuplicate(this@GlMvpBookingDetailFragment, detail)
            }
        }
    }
    // endregion

    // region bind data
    private fun bindData() {
        // Loads only when no detail is cached, so recreating the view reuses the view model's data
        // instead of fetching again.
        if (viewModel.detailLiveData.value == null) {
            viewModel.loadBookingDetail(bookingIdArg)
        }

        // Tied to viewLifecycleOwner, so the observer goes away with the view. Each emission
        // rebinds every section from the same detail.
        viewModel.detailLiveData.observe(viewLifecycleOwner) { detail ->
            bindServiceType(detail.serviceProvider.isMobileService())
            bindDateTime(detail.date, detail.timeSlot)
            bindAddress(detail)
            bindReferralCode(detail.referralCode)
            bindCarIssues(detail.services)
            bindActionButtons(detail)
            processAdapter.setSteps(GlMvpBookingDetailStepMaker.buildSteps(requireContext(), detail))
        }

        // The emitted value is ignored. Every event first posts the reload result and then shows
        // the cancelled dialog, collected only while the view lifecycle scope is active.
        viewModel.eventFlow.onEach {
            sendReloadRequest()

            showCancelledDialog()
        }.launchIn(androidViewLifecycleScope)
    }

    private fun bindServiceType(isMobileService: Boolean) {
        viewBinding.serviceType.setText(
            if (isMobileService) {
                R.string.CA70104_mobile_service
            } else {
                R.string.CA70101_booking_service_center
            }
        )
    }

    private fun bindDateTime(date: Date?, timeSlot: Long?) = with(viewBinding) {
        // The date line is hidden when date is null, but its text is still set from
        // formatDayAndDate.
        tvDate.showOrGone(date != null)
        tvDate.text = CAppUnitConverter.formatDayAndDate(date, currentLocale(requireContext()))

        // A known slot is turned into a Date by TimeUtils.toDate and formatted. A null slot puts
        // the wait-to-confirm text in the same common_time_value template.
        if (timeSlot != null) {
            startTime.text = getString(
                R.string.common_time_value,
                CAppUnitConverter.formatTime(TimeUtils.toDate(timeSlot))
            )
        } else {
            startTime.text = getString(
                R.string.common_time_value,
                getString(R.string.CA70105_wait_to_confirm)
            )
        }
    }

    private fun bindAddress(detail: GlServiceDetailModel) {
        // For a mobile service the user's address is shown, otherwise the provider's address. A
        // null value on either path is shown as "-".
        val addressValue = if (detail.serviceProvider.isMobileService()) {
            detail.userAddress
        } else {
            detail.serviceProvider.address
        }
        viewBinding.address.text = getString(R.string.common_address_value, addressValue ?: "-")
    }

    private fun bindReferralCode(referralCode: String?) = with(viewBinding) {
        // The code text and the copy icon share one visibility flag, so the icon never shows
        // without a code.
        val show = !referralCode.isNullOrEmpty()
        textReferenceCode.showOrGone(show)
        imageCopy.showOrGone(show)

        if (!referralCode.isNullOrEmpty()) {
            // When a code exists, the title is formatted with an empty argument and the code goes
            // in its own view. Otherwise the title switches to the updating text.
            referenceCodeTitle.text = getString(R.string.common_reference_code, "")
            textReferenceCode.text = referralCode
        } else {
            referenceCodeTitle.text = getString(R.string.CA70108_reference_code_updating)
        }
    }

    private fun bindCarIssues(services: List<ServiceModel>) {
        // The issue link appears only when the booking has at least one service. Its click handler
        // sends the whole list.
        viewBinding.tvViewCarIssue.showOrGone(services.isNotEmpty())
    }

    private fun bindActionButtons(detail: GlServiceDetailModel) = with(viewBinding) {
        // The when covers four statuses. WaitToConfirm shows only the ongoing layout, Cancelled
        // and Completed show only the complete layout, and Processing hides both.
        when (detail.status) {
            GlBookingStatus.WaitToConfirm -> {
                layoutCompleteAction.gone()
                layoutOngoingAction.show()
            }

            GlBookingStatus.Cancelled,
            GlBookingStatus.Completed -> {
                layoutCompleteAction.show()
                layoutOngoingAction.gone()
            }

            GlBookingStatus.Processing -> {
                layoutCompleteAction.gone()
                layoutOngoingAction.gone()
            }
        }
    }
    // endregion

    // region adapters
    private val processAdapter: GlServiceDetailProcessAdapter
        get() = viewBinding.rvStates.adapter as GlServiceDetailProcessAdapter
    // endregion

    // region navigation
    private fun openVehicleIssues(
        services: List<ServiceModel>, detailText: String?, images: List<ImageDetail>?
    ) {
        // Lists become arrays for the navigation arguments. A null detail text becomes "", null
        // images become an empty array, and only each image's imageUrl is passed.
        findNavController().navigate(
            GlMvpBookingDetailFragmentDirections.goToVehicleIssues(
                services = services.toTypedArray(),
                userDetail = detailText.orEmpty(),
                userImages = images?.map { it.imageUrl }?.toTypedArray() ?: emptyArray()
            )
        )
    }
    // endregion

    // region dialogs
    private fun showCancelConfirmDialog(detail: GlServiceDetailModel) {
        // Only the right button calls cancelBooking. The outcome comes back later through
        // eventFlow, which leads to showCancelledDialog.
        OptionsDialogFragment.showOptionsDialog(
            fragmentManager = childFragmentManager,
            headerTextRes = R.string.common_confirm_cancellation,
            contentTextRes = R.string.CA70108_you_sure_cancel_service,
            btnLeftTextRes = R.string.common_btn_no,
            btnRightTextRes = R.string.CA20803_yes_cancel_it,
            onRightBtnClick = {
                viewModel.cancelBooking(detail.bookingId)
            }
        )
    }

    private fun showCancelledDialog() {
        OptionsDialogFragment.showOptionsDialog(
            fragmentManager = childFragmentManager,
            isCancelable = true,
            headerTextRes = R.string.common_request_cancelled,
            contentTextRes = R.string.CA70111_youve_canceled_your,
            btnCenterTextRes = R.string.common_btn_done
        )
    }

    /**
     * Posts a fragment result with the reload flag set to true under this key. Any result listener
     * registered for the same key on this fragment's parent fragment manager receives it.
     */
    private fun sendReloadRequest() {
        setFragmentResult(
            "KEY_REQUEST_RELOAD_LIST",
            bundleOf("KEY_BUNDLE_RELOAD_DATA" to true)
        )
    }
    // endregion

    companion object
}
