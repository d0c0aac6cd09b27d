/*
 * Shows one bill's details in a list and lets the user retry its payment or request it by email.
 * On view creation it sets up the adapter and retry button, asks the view model for the bill
 * chosen by the typeBill argument, and observes three streams: the loaded bill, the retry result
 * and the email request result. Each loaded bill decides whether the retry button and the
 * toolbar's end icon show, and which title appears. A successful retry opens a dialog whose OK
 * button publishes a fragment result and leaves the screen.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.detailbill

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.FragmentGlBillDetailBinding
import com.selnozo.companion.globalkit.model.GLBillDetailModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class GLBillDetailFragment :
    Hilt_GLBillDetailFragment<FragmentGlBillDetailBinding>(FragmentGlBillDetailBinding::inflate) {

    private val viewModel by viewModels<GLBillDetailViewModel>()
    private val args by navArgs<GLBillDetailFragmentArgs>()

    /**
     * Casts the adapter assigned in setupView, so it may only be read after setupView has run;
     * before that the adapter is null and the cast fails.
     */
    private val recyclerAdapter get() = viewBinding.rcvList.adapter as GLBillDetailAdapter

    /**
     * Retries payment for just this bill by wrapping its id in a one-element list.
     */
    private fun onRetryClick(view: View) {
        viewModel.payBills(listOf(args.idArgs))
    }

    /**
     * Picks the load call from typeBill: 1, 2 and 3 each map to their own view model request, and
     * any other value loads nothing, so the list stays empty.
     */
    private fun loadBillByType() {
        when (args.typeBill) {
            1 -> {
                viewModel.getBillDetail(args.idArgs)
            }

            2 -> {
                viewModel.getOverdueBillDetail(args.idArgs)
            }

            3 -> {
                viewModel.getChargingCreditBill(args.idArgs)
            }
        }
    }

    private fun setupView() {
        // Starts with pay-now off and the end icon hidden until a bill arrives and onBillLoaded
        // sets both again.
        setToolbarTitle(typeBill = args.typeBill, isEnablePayNow = false)
        setToolbarIconVisible(false)
        viewBinding.rcvList.adapter = GLBillDetailAdapter()
        viewBinding.btnRetryPayment.setDebouncedClickListener(onClick = ::onRetryClick)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupView()
        loadBillByType()
        observeData()
    }

    private fun observeData() {
        viewModel.getDetailLiveData().observe(viewLifecycleOwner, ::onBillLoaded)
        viewModel.getPaymentEvent().observe(viewLifecycleOwner, ::onRetryResult)
        viewModel.getPdfRequestEvent().observe(viewLifecycleOwner, ::showSendResult)
    }

    private fun onBillLoaded(model: GLBillDetailModel) {
        // Only an explicit false counts as unpaid, so a null paid hides the retry button as a paid
        // bill does. An unpaid bill whose isLocked is null or false gets an enabled button, while
        // isLocked true shows it disabled.
        val shouldEnablePayNow = model.paid == false
        with(viewBinding) {
            recyclerAdapter.submitList(listOf(model))
            if (shouldEnablePayNow) {
                btnRetryPayment.show()
                btnRetryPayment.isEnabled = model.isLocked != true
            } else {
                btnRetryPayment.gone()
            }
        }
        setToolbarTitle(typeBill = args.typeBill, isEnablePayNow = shouldEnablePayNow)
        // The end icon, whose click offers the email request, shows only while pay-now is off, so
        // an unpaid bill has no email option.
        setToolbarIconVisible(isShow = !shouldEnablePayNow)
    }

    private fun onRetryResult(isSuccess: Boolean?) {
        // A null or false result shows nothing.
        if (isSuccess == true) {
            OptionsDialogFragment.show(
                fragmentManager = childFragmentManager,
                false,
                title = R.string.CA20811_request_sent,
                message = R.string.CA21601_retry_payment_sent,
                txtButtonCenter = R.string.common_btn_ok,
                buttonCenterClickListener = ::onRetryDialogConfirmed
            )
        }
    }

    private fun onRetryDialogConfirmed() {
        // Publishes the retry flag, using the same string as both request key and bundle key,
        // before leaving, so a listener registered for that key can read it.
        setFragmentResult(
            "FRAGMENT_RESULT_RETRY_PAYMENT", bundleOf("FRAGMENT_RESULT_RETRY_PAYMENT" to true)
        )
        // Type 3 simply goes back; every other type follows the popToBillsOverdue action.
        if (args.typeBill == 3) {
            onBackPressed()
        } else {
            findNavController().navigate(
                GLBillDetailFragmentDirections.actionPopToBillsOverdue()
            )
        }
    }

    private fun showSendResult(isSuccess: Boolean?) {
        // A null event is ignored; true and false choose the success or failure toast.
        isSuccess ?: return
        if (isSuccess) {
            requireContext().showStyledToastRes(
                message = R.string.CA21601_transactions_sent_to,
                type = ToastType.BottomSuccess,
            )
        } else {
            requireContext().showStyledToastRes(
                message = R.string.CA21601_failed_to_send,
                type = ToastType.BottomFailed,
            )
        }
    }

    private fun sendBillToEmail() {
        viewModel.requestPdf(args.idArgs)
    }

    private fun setToolbarIconVisible(isShow: Boolean) {
        getToolbar()?.setVisibilityIconEnd(if (isShow) View.VISIBLE else View.GONE)
    }

    private fun setToolbarTitle(typeBill: Int, isEnablePayNow: Boolean) {
        // Type 2 always gets the overdue title; other types get it only while pay-now is on, for
        // example an unpaid type 1 bill, and otherwise get the transaction title.
        val title = if (typeBill == 2) {
            getString(R.string.CA21602_overdue_bill_details)
        } else {
            if (isEnablePayNow) {
                getString(R.string.CA21602_overdue_bill_details)
            } else {
                getString(R.string.CA21602_transaction_details)
            }
        }
        getToolbar()?.setTitleText(title)
    }

    override fun onToolbarIconEnd() {
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            false,
            title = R.string.CA21604_receive_bills_via,
            message = R.string.CA21601_selnozo_will_send,
            txtButtonLeft = R.string.common_btn_cancel,
            txtButtonRight = R.string.common_btn_ok,
            isCancelable = false,
            buttonRightClickListener = { sendBillToEmail() }
        )
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setMenuIcon(R.drawable.ic_send_to_email)
            .build()
    }
}
