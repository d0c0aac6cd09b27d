/*
 * Lists the outcomes a payment or add-card flow can report.
 */
package vn.selnozo.paymentkitui.ui.paynow.transactionConfirm

enum class TransactionStatusResult {
    Success,
    Failed,
    Cancelled,
    AddCardSuccess,
    AddCardFailed,
    CancelledHasOnePayCallback
}
