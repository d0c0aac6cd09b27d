/*
 * Describes one late-fee charge, with its amounts, interest, overdue days and signature.
 * @Parcelize generates the Parcelable code so Android components can pass it around.
 */
package vn.selnozo.paymentkitapi.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LateFeeModel(
    val id: String?,
    val type: BillType?,
    val subType: String?,
    val issuedDate: String?,
    val dueDateTimestamp: Long?,
    val amount: Double?,
    val finalAmount: Double?,
    val isPaid: Boolean?,
    val interestRate: Double?,
    val interestRateLabel: String?,
    val numberOfDayOverdue: Int?,
    val totalBill: Double?,
    val signature:String?,
    val voucherDiscountAmount : Double?,
) : Parcelable
