package vn.selnozo.chargingkitapi.models.batteryleasing

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parcelize

/**
 * The battery leasing state of the vehicle for the current cycle (month and year): the package in
 * use and the one that comes next, the distance travelled, the running total and any debt.
 * market is the currency code the amounts are formatted with.
 */
@Parcelize
data class BatteryLeasingStatusModel(
    val month: Int? = null,
    val year: Int? = null,
    val travelledKm: Double? = null,
    val temporaryTotal: Double? = null,
    val debtInfo: BatteryLeasingDebtInfo? = null,
    val lastUpdatedTime: Long? = null,
    val newPackage: BatteryLeasingNewPackage? = null,
    val currentPackage: BatteryLeasingCurrentPackage? = null,
    val targetSoc: BatteryLeasingTargetSoc? = null,
    val contractNo: String? = null,
    val isSubContract: Boolean = false,
    val isFree: Boolean = false,
    val isBatteryOwner: Boolean = false,
    val canRequestPackage: Boolean = false,
    val initialOdo: Double? = null,
    val endOdo: Double? = null,
    val startDate: Long? = null,
    val endDate: Long? = null,
    val currencyCode: String? = null,
    val showPaymentVerification: Boolean = false,
    val installmentInfo: InstallmentInfo? = null,
    /** Whether the next package change is the first one of the contract. */
    val isFirstChange: Boolean? = null,
) : Parcelable {

    val market: String? get() = currencyCode

    fun isInstallment(): Boolean = installmentInfo != null

    companion object {
        /** Items are the same contract; contents are the same when every field is equal. */
        fun getDiffCallback() = object : DiffUtil.ItemCallback<BatteryLeasingStatusModel>() {
            override fun areItemsTheSame(oldItem: BatteryLeasingStatusModel, newItem: BatteryLeasingStatusModel) =
                oldItem.contractNo == newItem.contractNo

            override fun areContentsTheSame(oldItem: BatteryLeasingStatusModel, newItem: BatteryLeasingStatusModel) =
                oldItem == newItem
        }
    }
}
