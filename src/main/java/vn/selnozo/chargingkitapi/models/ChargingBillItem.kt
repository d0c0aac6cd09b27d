/*
 * Parcelable bill line for a charging session; if itemFeeType is not passed, it is computed from
 * name through parseSessionType.
 */
package vn.selnozo.chargingkitapi.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChargingBillItem(
    val id: String?,
    val bookingId: String?,
    val name: String = "",
    val cost: Double = -1.0,
    val unit: String,
    val energy: Double = -1.0,
    val from: Long = 0L,
    val to: Long = 0L,
    val itemFeeType: ItemBillSessionType = name.parseSessionType()
) : Parcelable
