/*
 * Parcelable booking line item whose fee type is derived from its name by default.
 */
package vn.selnozo.chargingkitapi.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * For example, name "LATE_FEE" gives LATE, and the default empty name gives UNKNOWN.
 */
@Parcelize
data class BookingTransactionItem(
    val id: String? = null,
    val name: String = "",
    val cost: Double = 0.0,
    val unit: String,
    val energy: Int = 0,
    val from: Long = 0L,
    val to: Long = 0L,
    val itemFeeType: ItemSessionFeeType = name.toItemSessionFeeType()
) : Parcelable
