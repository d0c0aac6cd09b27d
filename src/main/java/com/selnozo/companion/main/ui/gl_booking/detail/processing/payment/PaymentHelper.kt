/*
 * Starts a pay-now flow in the payment kit's TransactionConfirmDialog for a booking's PaymentModel
 * and turns the dialog's result into a toast plus a callback. startPayment shows the dialog in the
 * fragment's child fragment manager and sends its result to handleTransactionResult. For success
 * and failure, handleTransactionResult calls onDone with true or false. The URL helpers hand off
 * to BookingDetailHelper.openUrl.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.payment

import androidx.fragment.app.Fragment
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.main.ui.gl_booking.detail.BookingDetailHelper
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.PaymentModel
import timber.log.Timber
import vn.selnozo.paymentkitui.ui.paynow.transactionConfirm.TransactionConfirmDialog
import vn.selnozo.paymentkitui.ui.paynow.transactionConfirm.TransactionResult
import vn.selnozo.paymentkitui.ui.paynow.transactionConfirm.TransactionStatusResult

object PaymentHelper {

    /**
     * Calls requireContext when the result arrives, so the fragment must still be attached at that
     * point or the call throws.
     */
    private fun handleTransactionResult(fragment: Fragment, onDone: (Boolean) -> Unit, transResult: TransactionResult) {
        when (transResult.status) {
            TransactionStatusResult.Success -> {
                showStyledToastRes(
                    fragment.requireContext(),
                    R.string.CA10601_payment_successful,
                    ToastType.BottomSuccess
                )
                onDone(true)
            }

            TransactionStatusResult.Failed -> {
                showStyledToastRes(
                    fragment.requireContext(),
                    R.string.msg_error_payment_failed,
                    ToastType.BottomFailed
                )
                onDone(false)
            }

            // A card that was added only shows a toast; onDone is not called, so the caller keeps
            // waiting for a later Success or Failed result.
            TransactionStatusResult.AddCardSuccess -> {
                showStyledToastRes(
                    fragment.requireContext(),
                    R.string.CA20701_card_added_successfully,
                    ToastType.BottomSuccess
                )
            }

            else -> {
                Timber.d("Transaction Confirm - onResult: $transResult")
            }
        }
    }

    fun startPayment(
        fragment: Fragment,
        paymentInfo: PaymentModel,
        onDone: (Boolean) -> Unit
    ) {
        val fm = fragment.childFragmentManager
        // The dialog belongs to the fragment's child fragment manager, so its life is tied to the
        // fragment. serviceType must not be null, because !! throws before the dialog is shown,
        // and null entries are dropped from billIds before they are passed on.
        TransactionConfirmDialog.showPayNow(
            fm = fm,
            billIds = paymentInfo.billIds?.filterNotNull(),
            serviceType = paymentInfo.serviceType!!,
            cost = paymentInfo.amount,
            orderInfo = paymentInfo.orderInfo,
            secureHash = paymentInfo.secureHash,
            merchantId = paymentInfo.merchantId
        ) { transResult ->
            handleTransactionResult(fragment, onDone, transResult)
        }
    }

    /**
     * This and openPaymentLink do the same thing: both open the url through
     * BookingDetailHelper.openUrl.
     */
    fun openPaymentUrl(fragment: Fragment, url: String) {
        BookingDetailHelper.openUrl(fragment, url)
    }

    fun openPaymentLink(fragment: Fragment, url: String) {
        BookingDetailHelper.openUrl(fragment, url)
    }
}
