/*
 * Pairs a transaction status with an optional OnePay result and a privately held payment method.
 */
package vn.selnozo.paymentkitui.ui.paynow.transactionConfirm

import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkitui.model.OnePayResultDTO

class TransactionResult(
    val status: TransactionStatusResult,
    val onePayResult: OnePayResultDTO?,
    private val paymentMethod: PaymentMethodModel?
) {
}
