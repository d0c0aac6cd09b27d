/*
 * Holds a pay URL or error details; each field defaults to null.
 */
package vn.selnozo.paymentkitui.ui.paynow.transactionConfirm

data class GetPayUrlResult(
    val payUrl: String? = null,
    val transactionId: String? = null,
    val errorCode: String? = null,
    val errorMessage: String? = null,
)
