/*
 * Debt summary with a nullable total and policy text, plus a bills list that is never null but may
 * be empty.
 */
package vn.selnozo.chargingkitapi.models.batteryleasing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatteryLeasingDebtInfo(
    val totalAmount: Double?,
    val policy: String?,
    val bills: List<BatteryLeasingDebtDetailInfo>,
) : Parcelable
