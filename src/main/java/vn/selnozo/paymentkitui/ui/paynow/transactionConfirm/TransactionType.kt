/*
 * Names the two payment kinds, matching the PayNow and PayAll use cases.
 */
package vn.selnozo.paymentkitui.ui.paynow.transactionConfirm

enum class TransactionType {
    PayNow,
    PayAll
}
