/*
 * Holds one battery leasing package as a Parcelable value that can travel inside a Bundle or
 * Intent.
 */
package vn.selnozo.chargingkitapi.models.batteryleasing

import android.os.Parcelable
import com.selnozo.companion.core.utils.PackageTypeName
import kotlinx.parcelize.Parcelize

/**
 * Only listCostPolicy is non-null, and only applyDateTimestamp is var, so only it can change after
 * construction.
 */
@Parcelize
data class BatteryLeasingCurrentPackage(
    var applyDateTimestamp: Long?,
    val comments: List<BatteryLeasingPolicy>?,
    val currentPackage: Boolean?,
    val id: String?,
    val limitKm: Double?,
    val minCost: Double?,
    val name: String?,
    val packageTypeName: PackageTypeName?,
    val policyLimitKm: String?,
    val price: Double?,
    val isPending: Boolean?,
    val listCostPolicy: List<Condition>,
    val currencyCode: String?,
) : Parcelable
