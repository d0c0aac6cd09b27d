/*
 * Holds one battery leasing debt bill as a Parcelable value for passing between Android
 * components.
 */
package vn.selnozo.chargingkitapi.models.batteryleasing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a bill can be built with any subset of its fields given.
 */
@Parcelize
data class BatteryLeasingDebtBillModel(
    val id: String? = null,
    val serviceType: String? = null,
    val type: String? = null,
    val typeName: String? = null,
    val signature: String? = null,
    val customerId: String? = null,
    val vehicleId: String? = null,
    val amount: Double? = null,
    val issuedDate: String? = null,
    val dueDate: Long? = null,
    val finalAmount: Double? = null,
    val billStatus: Int? = null,
    val interestRate: Double? = null,
    val numberOfDayOverdue: Int? = null,
    val interestRateText: String? = null,
    val orderInfo: String? = null
) : Parcelable
