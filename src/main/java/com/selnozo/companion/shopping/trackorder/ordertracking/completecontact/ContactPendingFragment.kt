/*
 * Shows the contract-pending step of an order, where the user picks a payment or installment
 * contract, downloads its PDF, edits contact details and ticks a read confirmation. State is split
 * between the order-tracking view model, which holds the order detail, and an activity-scoped
 * CompleteContactViewModel, which holds the contract choice, the tick and request results. Edits
 * go from a dialog's submit through updateContactInformation, and the result comes back through
 * updateResult, which rewrites the stored detail and refreshes orders. onStatusMatched starts
 * confirmSignContract, and the Boolean outcome observed on contactError moves the order to
 * WaitingSignContract.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.completecontact

import android.view.View
import androidx.fragment.app.activityViewModels
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentOrderContactPendingBinding
import com.selnozo.companion.shopping.trackorder.ordertracking.BaseFragmentInPageOrder
import com.selnozo.companion.shopping.trackorder.utils.model.ContactPDFInformation
import com.selnozo.companion.shopping.trackorder.utils.ui.dialog.EditContactInformationDialogFragment
import com.selnozo.companion.shoppingKit.data.model.CarOrderStatus
import timber.log.Timber

class ContactPendingFragment : BaseFragmentInPageOrder<FragmentOrderContactPendingBinding>(
    FragmentOrderContactPendingBinding::inflate
) {

    /**
     * Being activity-scoped, the choice and tick outlive this view, and the paymentData and
     * tickData observers below restore them onto new widgets.
     */
    private val contactViewModel: CompleteContactViewModel by activityViewModels()

    // Guard flag: only react to updateResult when this fragment triggered the submit.
    private var awaitingUpdate = false

    override fun getStatusKeys(): Array<String> = arrayOf("CONTRACT_PENDING")

    override fun setupViews() {
        // LiveData re-delivers its last value to each new view's observer, so without the flag
        // check a result from an earlier submit would be applied again.
        contactViewModel.updateResult.observe(viewLifecycleOwner) { result ->
            if (result == null || !awaitingUpdate) return@observe
            awaitingUpdate = false
            applyViewModelState(ViewModelState.Idle)
            // On success a server-sent detail wins; otherwise the current detail is changed in
            // place to ChangeRequestSubmitted and posted again so observers see the change.
            if (result.status) {
                if (result.orderDetail != null) {
                    orderTrackingViewModel.setOrderDetail(result.orderDetail)
                } else {
                    orderTrackingViewModel.detail.value?.let { detail ->
                        detail.status = CarOrderStatus.ChangeRequestSubmitted
                        orderTrackingViewModel.setOrderDetail(detail)
                    }
                }
                orderTrackingViewModel.refreshOrders()
            } else {
                showStyledToastRes(requireContext(), R.string.CA80103_failed_to_submit, ToastType.BottomFailed)
            }
        }
        // Null values are skipped. True marks the local detail WaitingSignContract, and false
        // shows the confirm-failure toast; in both cases the progress state returns to Idle first.
        contactViewModel.contactError.observe(viewLifecycleOwner) { success ->
            success ?: return@observe
            applyViewModelState(ViewModelState.Idle)
            if (success) {
                orderTrackingViewModel.detail.value?.let { detail ->
                    detail.status = CarOrderStatus.WaitingSignContract
                    orderTrackingViewModel.setOrderDetail(detail)
                }
                orderTrackingViewModel.refreshOrders()
            } else {
                showStyledToastRes(requireContext(), R.string.CA80103_failed_to_confirm, ToastType.BottomFailed)
            }
        }
        contactViewModel.paymentData.observe(viewLifecycleOwner) {
            it?.let {
                // "DIRECT" checks the payment radio and "BANK" checks the installment one; any
                // other string leaves both as they were. Checking one fires its listener, which
                // unchecks the other.
                viewBinding.radPaymentContact.isChecked = it == "DIRECT"
                viewBinding.radInstallContact.isChecked = it == "BANK"
            }
        }
        contactViewModel.tickData.observe(viewLifecycleOwner) {
            // Only a true tick is restored; false leaves the checkbox untouched.
            if (it == true) {
                viewBinding.cbConfirmRead.isChecked = true
            }
        }
        orderTrackingViewModel.detail.observe(viewLifecycleOwner) {
            it?.let {
                // A missing payment PDF hides its section; a present one preselects payment.
                if (it.pdfPaymentContactUrl == null) {
                    viewBinding.viewPaymentContact.visibility = View.GONE
                } else {
                    viewBinding.radPaymentContact.isChecked = true
                }
                // With payment missing and installment present, installment is preselected. With
                // both present, only payment is selected. With both missing, the page is hidden
                // and order state 12 is set.
                if (it.pdfInstallmentContactUrl == null) {
                    viewBinding.viewInstallContact.visibility = View.GONE
                    // Neither contract is available: hide the whole page
                    if (it.pdfPaymentContactUrl == null) {
                        viewBinding.root.gone()
                        setOrderState(12)
                    }
                } else if (it.pdfPaymentContactUrl == null) {
                    viewBinding.radInstallContact.isChecked = true
                }
            }
        }
    }

    override fun setupListeners() {
        with(viewBinding) {
            btnDownloadInstallContact.expandTouchArea()
            // The two download actions differ only in URL and file-type label. A null URL is
            // logged and posts no PDF event. The event carries urlToDownload as null.
            val downloadInstallContact = {
                orderTrackingViewModel.detail.value?.let { detail ->
                    if (detail.pdfInstallmentContactUrl == null) {
                        Timber.e("Download Vehicle Purchase Contract: File Installment Contact not found")
                    }
                    detail.pdfInstallmentContactUrl?.let {
                        val data = ContactPDFInformation(
                            fileUrl = it,
                            urlToDownload = null,
                            fileType = getString(R.string.CA80102_installment_contract),
                            vehicleName = detail.vehicleName,
                            orderID = detail.orderID
                        )
                        orderTrackingViewModel.postPdfEvent(data)
                    }
                }
            }
            btnDownloadInstallContact.setDebouncedClickListener {
                downloadInstallContact()
            }
            btnDownloadPaymentContact.expandTouchArea()
            btnDownloadPaymentContact.setDebouncedClickListener {
                orderTrackingViewModel.detail.value?.let { detail ->
                    if (detail.pdfPaymentContactUrl == null) {
                        Timber.e("Download Vehicle Purchase Contract: File Payment Contact not found")
                    }
                    detail.pdfPaymentContactUrl?.let {
                        val data = ContactPDFInformation(
                            fileUrl = it,
                            urlToDownload = null,
                            fileType = getString(R.string.CA80102_payment_contract),
                            vehicleName = detail.vehicleName,
                            orderID = detail.orderID
                        )
                        orderTrackingViewModel.postPdfEvent(data)
                    }
                }
            }

            btnEditInstallContact.setDebouncedClickListener {
                // onSubmit reads detail.value again when the dialog submits rather than using the
                // detail it opened with. If that detail or its id is null, no request is sent, no
                // progress is shown, and awaitingUpdate stays false.
                orderTrackingViewModel.detail.value?.let { detail ->
                    EditContactInformationDialogFragment.show(
                        fm = childFragmentManager,
                        detailInfo = detail,
                        onSubmit = { request ->
                            orderTrackingViewModel.detail.value?.let { detail ->
                                detail.id?.let { orderId ->
                                    awaitingUpdate = true
                                    showProgress(ProgressType.ProgressDialog)
                                    contactViewModel.updateContactInformation(orderId, request)
                                }
                            }
                        }
                    )
                }
            }
            // Same flow as the installment edit button: one dialog and one update call, whichever
            // contract is selected.
            btnEditPaymentContact.setDebouncedClickListener {
                orderTrackingViewModel.detail.value?.let { detail ->
                    EditContactInformationDialogFragment.show(
                        fm = childFragmentManager,
                        detailInfo = detail,
                        onSubmit = { request ->
                            orderTrackingViewModel.detail.value?.let { detail ->
                                detail.id?.let { orderId ->
                                    awaitingUpdate = true
                                    showProgress(ProgressType.ProgressDialog)
                                    contactViewModel.updateContactInformation(orderId, request)
                                }
                            }
                        }
                    )
                }
            }

            // A ticked box locks both edit buttons and passes 11 to setOrderState (12 when
            // unticked). setTick then echoes back through tickData, but setChecked(true) on an
            // already checked box does not call this listener again.
            cbConfirmRead.setOnCheckedChangeListener { _, isChecked ->
                btnEditInstallContact.isEnabled = !isChecked
                btnEditPaymentContact.isEnabled = !isChecked
                setOrderState(if (isChecked) 11 else 12)
                contactViewModel.setTick(isChecked)
            }

            // The two radios exclude each other by hand. For example, tapping installment stores
            // "BANK" and unchecks payment, which makes this listener collapse the payment section
            // while the installment section expands.
            radPaymentContact.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    contactViewModel.setPaymentContact("DIRECT")
                    radInstallContact.isChecked = false
                    viewExpandPaymentContact.expand()
                } else {
                    viewExpandPaymentContact.collapse()
                }
            }
            radInstallContact.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    contactViewModel.setPaymentContact("BANK")
                    radPaymentContact.isChecked = false
                    viewExpandInstallContact.expand()
                } else {
                    viewExpandInstallContact.collapse()
                }
            }
        }
    }

    /**
     * Without a detail or id, no confirm request is sent; clearProgress still runs either way.
     */
    override fun onStatusMatched() {
        orderTrackingViewModel.detail.value?.let { detail ->
            detail.id?.let { orderId ->
                showProgress(ProgressType.ProgressDialog)
                contactViewModel.confirmSignContract(orderId)
            }
        }
        orderTrackingViewModel.clearProgress()
    }

    override fun bindContent() {
        // The page title is the common confirm label.
        updateTitle(getString(R.string.common_btn_confirm))
    }
}
