/*
 * Describes one debt bill nested in RemoteBatteryLeasingDetail.debtBills. Because every parameter
 * of this data class has a default, it gets a no-argument constructor for Gson, and generated
 * equals, hashCode, toString and copy cover all sixteen properties. The private type is still
 * filled from JSON and still counts in equals, while dueDate is read from the dueDateTimestamp
 * key.
 */
package vn.selnozo.chargingkit.datasources.remote.models.billleasing

import com.google.gson.annotations.SerializedName

data class RemoteBatteryLeasingDetailBill(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("serviceType")
    val serviceType: String? = null,

    @SerializedName("type")
    private val type: String? = null,

    @SerializedName("typeName")
    val typeName: String? = null,

    @SerializedName("signature")
    val signature: String? = null,

    @SerializedName("customerId")
    val customerId: String? = null,

    @SerializedName("vehicleId")
    val vehicleId: String? = null,

    @SerializedName("issuedDate")
    val issuedDate: String? = null,

    @SerializedName("dueDateTimestamp")
    val dueDate: Long? = null,

    @SerializedName("amount")
    val amount: Double? = null,

    @SerializedName("finalAmount")
    val finalAmount: Double? = null,

    @SerializedName("billStatus")
    val billStatus: Int? = null,

    @SerializedName("interestRate")
    val interestRate: Double? = null,

    @SerializedName("numberOfDayOverdue")
    val numberOfDayOverdue: Int? = null,

    @SerializedName("interestRateText")
    val interestRateText: String? = null,

    @SerializedName("orderInfo")
    val orderInfo: String? = null,
)
