/*
 * Carries bill summary lines, the final bill amount and applied vouchers as one Parcelable value
 * whose fields all default to null.
 */
package vn.selnozo.paymentkitapi.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QrCodeModel(
    val billSummary: List<BillSummaryRequestModel>? = null,
    val billFinalAmount: Double? = null,
    val voucherApplied: List<SummaryVoucherModel.AppliedVoucherInfo>? = null,
) : Parcelable
