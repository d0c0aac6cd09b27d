/*
 * Carries one installment contract's nullable amounts, month count, contract number and start time
 * as a Parcelable value for passing between Android components.
 */
package vn.selnozo.chargingkitapi.models.batteryleasing

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InstallmentInfo (
    val totalAmount: Double?,
    val months: Int?,
    val contractNumber: String?,
    val totalPaid: Double?,
    val totalDebt: Double?,
    val description: String?,
    val startTime: Long?
): Parcelable
