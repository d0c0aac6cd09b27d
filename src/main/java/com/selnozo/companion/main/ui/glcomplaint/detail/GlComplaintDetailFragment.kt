/*
 * Shows the detail screen for one complaint, loaded by an id from the host activity's intent, and
 * lists its tracking states through a RecyclerView adapter. The fragment observes three LiveData
 * streams from the view model: the complaint, its tracking states and the cancel result. Cancel
 * goes through a confirmation dialog to the view model. A cancel result then shows a closing
 * dialog that sets activity result 22 and goes back. Edit opens the complaint form, and a
 * "KEY_SUBMIT_CREATE_OR_UPDATE" fragment result with true sets result 23 and goes back.
 */
package com.selnozo.companion.main.ui.glcomplaint.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.formatPhoneText
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.main.ui.complaint.detail.GlComplaintTrackingStateAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentComplaintDetailBinding
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlComplaint
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlComplaintTrackingStateView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class GlComplaintDetailFragment: Hilt_GlComplaintDetailFragment<FragmentComplaintDetailBinding>(FragmentComplaintDetailBinding::inflate) {

    private val viewModelDelegate: GlComplaintDetailViewModel by viewModels()

    private fun getComplaintIdExtra(): String? {
        // Yields null when the fragment has no activity or the intent lacks the extra, and
        // loadComplaint receives that null as is.
        return activity?.intent?.getStringExtra("KEY_EXTRA_COMPLAINT_ID")
    }

    private fun getTrackingAdapter(): GlComplaintTrackingStateAdapter {
        // The cast only succeeds after initViews has set the adapter, so this must not be called
        // before onContentViewCreated.
        return viewBinding.rvStates.adapter as GlComplaintTrackingStateAdapter
    }

    private val complaintViewModel: GlComplaintDetailViewModel
        get() = viewModelDelegate

    override fun getViewModel(): BaseViewModel? {
        return complaintViewModel
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // initViews runs first so the adapter exists before observeViewModel registers the
        // observer that feeds it.
        initViews()
        registerSubmitResultListener()
        observeViewModel()
    }

    override fun onDestroyView() {
        // Removes the listener with the view, and onContentViewCreated registers it again whenever
        // the view is recreated.
        clearFragmentResultListener("KEY_SUBMIT_CREATE_OR_UPDATE")
        super.onDestroyView()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA21802_request_detail)
            .build()
    }

    private fun updateCancelButton(isAllowDisplayCancel: Boolean) {
        val binding = viewBinding
        // When cancel and edit are not supported, both buttons are hidden. Otherwise only the US and
        // CA markets can show Cancel, and only when the complaint allows it. Edit is never changed
        // on that path.
        if (!complaintViewModel.isRequestCancelAndEditSupported()) {
            binding.btnEdit.gone()
            binding.btnCancel.gone()
        } else {
            when (complaintViewModel.market) {
                MarketEnum.selnoZoUS, MarketEnum.selnoZoCA -> binding.btnCancel.showOrGone(
                    isAllowDisplayCancel
                )
                else -> binding.btnCancel.gone()
            }
        }
    }

    private fun initViews() {
        // The adapter is built with the view model's market, the same value updateCancelButton
        // uses to choose whether Cancel may show.
        viewBinding.rvStates.adapter = GlComplaintTrackingStateAdapter(complaintViewModel.market)

        viewBinding.btnCancel.setDebouncedClickListener(this::onCancelClicked)
        viewBinding.btnEdit.setDebouncedClickListener(this::onEditClicked)
    }

    private fun onCancelClicked(v: View) {
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            cancelable = true,
            title = R.string.common_confirm_cancellation,
            message = R.string.CA21802_are_you_sure,
            negativeText = R.string.common_btn_no,
            positiveText = R.string.CA20803_yes_cancel_it,
            onPositiveClick = this::onCancelConfirmed
        )
    }

    private fun onCancelConfirmed() {
        // The outcome is not returned here; it arrives through getCancelResultLiveData, which
        // observeViewModel routes to showRequestCancelledDialog.
        complaintViewModel.cancelComplaint()
    }

    private fun onEditClicked(v: View) {
        // A click before any complaint is loaded does nothing.
        val complaint = complaintViewModel.getComplaint() ?: return
        findNavController().navigate(GlComplaintDetailFragmentDirections.actionToGlComplaintFragment(complaint))
    }

    private fun registerSubmitResultListener() {
        setFragmentResultListener("KEY_SUBMIT_CREATE_OR_UPDATE") { _, bundle ->
            val isCreated = bundle.getBoolean("KEY_BUNDLE_CREATE_OR_UPDATE")
            if (isCreated) {
                finishWithUpdated()
            }
        }
    }

    private fun observeViewModel() {
        // Loads only when no complaint is held yet, so a recreated view reuses the view model's
        // data instead of fetching again.
        if (complaintViewModel.getComplaintLiveData().value == null) {
            complaintViewModel.loadComplaint(getComplaintIdExtra())
        }
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and are
        // not doubled when it is recreated.
        complaintViewModel.getItemsLiveData().observe(viewLifecycleOwner, this::onTrackingStatesChanged)
        complaintViewModel.getCancelResultLiveData().observe(viewLifecycleOwner, this::showRequestCancelledDialog)
        complaintViewModel.getComplaintLiveData().observe(viewLifecycleOwner, this::onComplaintChanged)
    }

    private fun onTrackingStatesChanged(states: List<GlComplaintTrackingStateView>) {
        // Each state's status and UI state is logged at debug level before the whole list is
        // handed to the adapter.
        for (qaObject in states) {
            Timber.d("--- :${qaObject.complaintStatus}")
            Timber.d("--- :${qaObject.uiState}")
        }
        getTrackingAdapter().setItems(states)
    }

    private fun showRequestCancelledDialog(success: Unit?) {
        // The dialog is not cancelable, and both its button and its dismissal call
        // finishWithCancelled, so the screen closes by either path.
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            cancelable = false,
            title = R.string.common_request_cancelled,
            message = R.string.CA21802_youve_cancelled_your,
            buttonText = R.string.common_btn_close,
            onDismiss = this::onRequestCancelledDismissed,
            onButtonClick = this::onRequestCancelledConfirmed
        )
    }

    private fun onRequestCancelledConfirmed() {
        finishWithCancelled()
    }

    private fun onRequestCancelledDismissed() {
        finishWithCancelled()
    }

    private fun onComplaintChanged(complaint: GlComplaint?) {
        // The detail container is shown for both a loaded and a null complaint, and the null case
        // is filled with placeholder text.
        viewBinding.llDetail.show()
        if (complaint == null) {
            bindEmptyComplaint()
        } else {
            bindComplaint(complaint)
        }
    }

    private fun bindComplaint(complaint: GlComplaint) {
        val binding = viewBinding

        binding.tvTitle.text = complaint.title
        binding.tvCaseNumber.text =
            String.format(getString(R.string.CA21802_request_id_c), complaint.salesforceCaseNumber.orEmpty())
        binding.tvTopic.text =
            String.format(getString(R.string.CA21802_topic), complaint.questionRegardingToName.orEmpty())

        val storeName = complaint.salesforceStoreName
        // Both null and empty store names hide the service-center line rather than showing an
        // empty value.
        if (storeName.isNullOrEmpty()) {
            binding.tvServiceCenter.gone()
        } else {
            binding.tvServiceCenter.show()
            binding.tvServiceCenter.text =
                String.format(getString(R.string.CA21802_service_center_format), storeName)
        }

        val vinCode = complaint.vinCode
        if (vinCode.isNullOrEmpty()) {
            binding.tvVehicleInfo.gone()
        } else {
            binding.tvVehicleInfo.show()
            // The vehicle name comes from the view model by VIN and passes through formatPhoneText
            // with common_empty_text as its fallback resource, then is formatted together with the
            // VIN.
            val vehicleName = complaintViewModel.findVehicleNameByVin(vinCode)
            binding.tvVehicleInfo.text = String.format(
                getString(R.string.CA21802_vehicle_format),
                requireContext().formatPhoneText(vehicleName, R.string.common_empty_text),
                vinCode
            )
        }
        // A null description falls back to the common_dot_default placeholder.
        binding.tvDetail.text = complaint.description ?: getString(R.string.common_dot_default)

        // Only this path updates the buttons, so a null complaint leaves the Cancel and Edit
        // visibility as it was.
        updateCancelButton(complaint.isAllowDisplayCancel)
    }

    private fun bindEmptyComplaint() {
        val dot = getString(R.string.common_dot_default)
        val empty = getString(R.string.common_empty_text)
        val binding = viewBinding
        binding.tvTitle.text = getString(R.string.common_dot_default)
        binding.tvCaseNumber.text = String.format(getString(R.string.CA21802_request_id_c), empty)
        // Unlike bindComplaint, this path uses CA21802_topic_format with two empty arguments. It
        // leaves the visibility of the service-center and vehicle lines unchanged.
        binding.tvTopic.text = String.format(getString(R.string.CA21802_topic_format), empty, empty)
        binding.tvVehicleInfo.text = String.format(getString(R.string.CA21802_vehicle_format), empty, empty)
        binding.tvDetail.text = dot
    }

    private fun finishWithCancelled() {
        // Result code 22 marks a cancelled complaint and 23 an updated one. Each is set on the
        // activity before going back, and nothing is set when the fragment has no activity.
        activity?.setResult(22, Intent())
        onBackPressed()
    }

    private fun finishWithUpdated() {
        activity?.setResult(23, Intent())
        onBackPressed()
    }

    override fun displayError(error: ViewModelState.Error) {
        // The error code is compared as a string. Only this code gets the unable-to-cancel dialog,
        // which has no callbacks and so leaves the screen open. Every other error goes to the base
        // handling.
        if (error.code == "400903") {
            OptionsDialogFragment.show(
                fragmentManager = childFragmentManager,
                cancelable = true,
                title = R.string.CA70805_unable_cancel_request,
                message = R.string.CA21801_unable_cancel_support,
                buttonText = R.string.common_btn_ok,
                drawableResId = R.drawable.ic_close_red
            )
        } else {
            super.displayError(error)
        }
    }

}
