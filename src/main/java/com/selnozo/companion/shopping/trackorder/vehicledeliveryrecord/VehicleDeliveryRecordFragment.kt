/*
 * Shows a vehicle delivery record as a PDF and lets the user confirm or reject it. Once the view
 * is ready, the PDF background is cleared, the buttons are wired, and then the view model is
 * observed in a chain. downloadFile produces downloadUrl, which feeds previewDelivery.
 * previewDelivery's url value is rendered in the PDF view. The PDF callbacks end loading and show
 * either the content or an error. When confirmEvent emits true, the fragment posts a result to its
 * caller and navigates back.
 */
package com.selnozo.companion.shopping.trackorder.vehicledeliveryrecord

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.goneIf
import com.selnozo.companion.core.extensions.onClick
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentVehicleDeliveryRecordBinding
import timber.log.Timber

class VehicleDeliveryRecordFragment :
    BaseFragment<FragmentVehicleDeliveryRecordBinding>(FragmentVehicleDeliveryRecordBinding::inflate) {
    
    private val args: VehicleDeliveryRecordFragmentArgs by navArgs()
    /**
     * The id and fileId are read from the navigation args each time and passed unchanged to the
     * view model calls. id may be null.
     */
    private val fileId: String get() = args.fileId
    private val id: String? get() = args.id
    /**
     * When true, the approve and reject buttons are hidden once the PDF has loaded.
     */
    private val onlyView: Boolean get() = args.onlyView
    private val viewModel: VehicleDeliveryRecordViewModel by viewModels()
    
    override fun provideViewModel(): BaseViewModel = viewModel

    override fun provideToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .showBackButton(true)
            .title(R.string.CA80101_vehicle_delivery_record)
            .showMenu(false)
            .build()
    }
    
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        clearPdfBackground()
        setupButtons()
        observeViewModel()
    }
    
    // region Setup
    
    private fun observeViewModel() {
        // A stream still held by url was read by an earlier view. It is skipped, and the fresh one
        // from previewDelivery is shown instead.
        val consumedStream = viewModel.url.value
        // The view model is scoped to the fragment and outlives its view. This guard skips a
        // second download when the view is recreated and downloadUrl already holds a value.
        if (viewModel.downloadUrl.value.isNullOrEmpty()) {
            viewModel.downloadFile(id, fileId)
        }
        // LiveData gives a new observer the current value. So on a recreated view, previewDelivery
        // runs again for the stored downloadUrl.
        viewModel.downloadUrl.observe(viewLifecycleOwner) {
            viewModel.previewDelivery(it)
        }
        viewModel.url.observe(viewLifecycleOwner) {
            if (it === consumedStream) return@observe
            // The value from url is handed to fromStream, so it is the document's input stream.
            viewBinding.viewPDF
                .fromStream(it)
                .defaultPage(0)
                .enableAnnotationRendering(true)
                .onLoad {
                    // In this class, loading is cleared only here and in the two error callbacks.
                    // If none of them fires, the loading state stays on.
                    viewModel.setLoading(isLoading = false)
                    // The content is shown only after a successful load. The button row's
                    // visibility is also decided at this point, not earlier.
                    viewBinding.viewAction.expand()
                    // Hide/show approve/reject by onlyView
                    viewBinding.llBtn.goneIf(onlyView)
                }
                .scrollHandle(DefaultScrollHandle(requireContext()))
                .spacing(10) // in dp
                .onPageError { page, error ->
                    Timber.e("Preview delivery confirm onPageError: $page - ${error.message}")
                    // A single bad page gets the same handling as a failed document: loading ends,
                    // the error view is shown, and an unavailable-service dialog appears.
                    viewModel.setLoading(isLoading = false)
                    viewBinding.viewAction.showError()
                    showUnavailableError()
                }
                .onError {
                    Timber.e("Preview delivery confirm onError: ${it.message}")
                    viewModel.setLoading(isLoading = false)
                    viewBinding.viewAction.showError()
                    showUnavailableError()
                }
                .load()
        }
        
        // A value of false or null is ignored. Only true closes the screen.
        viewModel.confirmEvent.observe(viewLifecycleOwner) { notMatched ->
            if (notMatched == true) {
                // The request key and bundle key must match what the caller listens for. The
                // result is set before navigateBack so the previous destination receives it.
                setFragmentResult(
                    "KEY_REQUEST_CONFIRM_REJECT",
                    bundleOf("CONFIRM_REJECT_SUCCESS" to true)
                )
                onBackPressed()
            }
        }
    }
    
    private fun setupButtons() {
        // Rejecting is wired to the dialog's cancel callback, whose button carries the reject
        // label. The confirm slot holds the "no" label and is given no callback.
        viewBinding.btnReject.onClick {
            OptionsDialogFragment.show(
                childFragmentManager,
                bodyResId = R.string.CA70103_want_to_reject,
                bottomContentResId = R.string.CA80101_rejecting_info_not_match,
                cancelBtnResId = R.string.CA70108_reject,
                confirmBtnResId = R.string.common_btn_no,
                onCancelClick = {
                    viewModel.rejectDelivery(id)
                },
            )
        }
        
        // Confirming uses the usual layout: "no" sits in the cancel slot, and the confirm callback
        // sends the delivery confirmation for id.
        viewBinding.btnConfirm.onClick {
            OptionsDialogFragment.show(
                childFragmentManager,
                bodyResId = R.string.CA80101_sure_to_confirm,
                bottomContentResId = R.string.CA80101_confirming_agree_info,
                cancelBtnResId = R.string.common_btn_no,
                confirmBtnResId = R.string.common_btn_confirm,
                onConfirmClick = {
                    viewModel.confirmDelivery(id)
                },
            )
        }
    }
    
    private fun clearPdfBackground() {
        viewBinding.viewPDF.setBackgroundColor(Color.TRANSPARENT)
    }
    
    private fun showUnavailableError() {
        val message = getString(R.string.msg_service_unavailable)
        // The error goes to the base class's error display with shouldNotify set, so the message
        // is shown.
        displayError(ViewModelState.Error(error = message, shouldNotify = true))
    }
    
    // endregion Setup
    
}
