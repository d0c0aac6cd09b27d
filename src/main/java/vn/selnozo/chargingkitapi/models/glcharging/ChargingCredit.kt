/*
 * Parcelable charging credit balance with unit and expiry flag; all fields nullable.
 */
package vn.selnozo.chargingkitapi.models.glcharging

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChargingCredit(
    val isExpire: Boolean?,
    val remainingCredit: Double?,
    val unit: String?
) : Parcelable
