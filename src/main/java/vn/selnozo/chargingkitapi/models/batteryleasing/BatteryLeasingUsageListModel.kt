/*
 * Holds one period's battery-leasing usage (distance limit versus actual distance, odometer
 * readings, pricing and package) as a Parcelable value for list display. Equality and hashing are
 * written by hand over all twelve fields. The companion DiffUtil callback treats two entries as
 * the same list item when their year-month text matches, then uses equals to decide whether that
 * item's contents changed.
 */
package vn.selnozo.chargingkitapi.models.batteryleasing

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.core.utils.PackageTypeName
import kotlinx.parcelize.Parcelize

@Parcelize
class BatteryLeasingUsageListModel constructor(
    val month: Int?,
    val year: Int?,
    val limitKm: Double?,
    val actualKm: Double?,
    val price: Double?,
    val minCost: Double?,
    val totalAmount: Double?,
    val packageName: String?,
    val packageTypeName: PackageTypeName?,
    val initialOdo: Double?,
    val endOdo: Double?,
    val currencyCode: String?,
) : Parcelable {

    /**
     * Built by plain string interpolation, with no zero padding: month 3 gives a single-digit
     * month part, and a null year or month appears as the literal text "null".
     */
    val periodText: String
        get() = "$year-$month"

    /**
     * Two models are equal only when all twelve constructor fields are equal. A null field matches
     * only a null field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BatteryLeasingUsageListModel) return false

        val model = other as BatteryLeasingUsageListModel?
        if (month != model!!.month) return false
        if (year != model.year) return false
        if (limitKm != model.limitKm) return false
        if (actualKm != model.actualKm) return false
        if (price != model.price) return false
        if (minCost != model.minCost) return false
        if (totalAmount != model.totalAmount) return false
        if (packageName != model.packageName) return false
        if (packageTypeName != model.packageTypeName) return false
        if (initialOdo != model.initialOdo) return false
        if (endOdo != model.endOdo) return false
        if (currencyCode != model.currencyCode) return false

        return true
    }

    /**
     * Uses the same twelve fields as equals, so equal models hash alike. It starts at 0 and folds
     * each field in with a multiplier of 31, and a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (month?.hashCode() ?: 0)
        result = 31 * result + (year?.hashCode() ?: 0)
        result = 31 * result + (limitKm?.hashCode() ?: 0)
        result = 31 * result + (actualKm?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (minCost?.hashCode() ?: 0)
        result = 31 * result + (totalAmount?.hashCode() ?: 0)
        result = 31 * result + (packageName?.hashCode() ?: 0)
        result = 31 * result + (packageTypeName?.hashCode() ?: 0)
        result = 31 * result + (initialOdo?.hashCode() ?: 0)
        result = 31 * result + (endOdo?.hashCode() ?: 0)
        result = 31 * result + (currencyCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BatteryLeasingUsageListModel(month=$month, year=$year, limitKm=$limitKm, actualKm=$actualKm, price=$price, minCost=$minCost, totalAmount=$totalAmount, packageName=$packageName, packageTypeName=$packageTypeName, initialOdo=$initialOdo, endOdo=$endOdo, currencyCode=$currencyCode)"
    }

    companion object {

        /**
         * A diff callback that list adapters can use to match old and new rows and to decide which
         * ones need rebinding.
         */
        val itemCallback: DiffUtil.ItemCallback<BatteryLeasingUsageListModel> =
            object : DiffUtil.ItemCallback<BatteryLeasingUsageListModel>() {
                override fun areItemsTheSame(
                    oldItem: BatteryLeasingUsageListModel,
                    newItem: BatteryLeasingUsageListModel,
                ): Boolean {
                    // Two models for the same year and month count as one row even if their
                    // package or amounts differ. A change like that is reported through
                    // areContentsTheSame instead.
                    return oldItem.periodText == newItem.periodText
                }

                override fun areContentsTheSame(
                    oldItem: BatteryLeasingUsageListModel,
                    newItem: BatteryLeasingUsageListModel,
                ): Boolean {
                    // Relies on the overridden equals, so a change in any single field marks the
                    // row for rebinding.
                    return oldItem == newItem
                }
            }
    }

}
