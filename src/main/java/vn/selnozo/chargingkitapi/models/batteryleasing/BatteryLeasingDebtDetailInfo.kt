/*
 * Parcelable pair of a debt amount and its issued-date timestamp, both nullable.
 */
package vn.selnozo.chargingkitapi.models.batteryleasing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatteryLeasingDebtDetailInfo(
    val amount: Double?,
    val issuedDateTimestamp: Long?,
) : Parcelable
