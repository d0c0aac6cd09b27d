/*
 * Bundles a list of bills with their aggregate amounts and applied vouchers into a Parcelable,
 * with every field nullable and defaulting to null.
 */
package vn.selnozo.paymentkitapi.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillSummaryModel(
    var billModel: List<BillModel>? = null,
    var totalAmount: Double? = null,
    var totalPenalty: Double? = null,
    var totalDiscountAmount: Double? = null,
    var billFinalAmount: Double? = null,
    var subTotal: Double? = null,
    var voucherApplied: List<SummaryVoucherModel.AppliedVoucherInfo>? = null
) : Parcelable
