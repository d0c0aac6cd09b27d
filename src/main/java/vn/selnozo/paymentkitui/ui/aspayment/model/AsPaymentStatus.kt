/*
 * Statuses that BasePaymentFragment maps from OnePay result codes.
 */
package vn.selnozo.paymentkitui.ui.aspayment.model

enum class AsPaymentStatus {
    PAYMENT_SUCCESS,
    CANCEL_PAYMENT_SUCCESS,
    NEED_CHECKING,
}
