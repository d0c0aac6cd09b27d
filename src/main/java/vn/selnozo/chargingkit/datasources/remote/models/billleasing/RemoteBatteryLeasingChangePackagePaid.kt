/*
 * Holds one bill record that Gson fills from a remote JSON object. It carries amounts, status
 * codes and names, customer, merchant and vehicle ids, an issue timestamp and payment fields such
 * as signature and secureHash, with nested details in data.
 */
package vn.selnozo.chargingkit.datasources.remote.models.billleasing

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so Kotlin generates a no-argument
 * constructor and any key missing from the JSON stays null. The JSON key vehicleId fills vinCode
 * and paid fills isPaid, so renaming those properties must keep their annotations.
 */
data class RemoteBatteryLeasingChangePackagePaid(
    @SerializedName("id") var id: String? = null,
    @SerializedName("serviceType") var serviceType: String? = null,
    @SerializedName("merchantId") var merchantId: String? = null,
    @SerializedName("customerId") var customerId: String? = null,
    @SerializedName("vehicleId") var vinCode: String? = null,
    @SerializedName("type") var type: Int? = null,
    @SerializedName("typeName") var typeName: String? = null,
    @SerializedName("subType") var subType: Int? = null,
    @SerializedName("subTypeName") var subTypeName: String? = null,
    @SerializedName("issuedTimestamp") var issuedTimestamp: Long? = null,
    @SerializedName("amount") var amount: Double? = null,
    @SerializedName("discount") var discount: Double? = null,
    @SerializedName("finalAmount") var finalAmount: Double? = null,
    @SerializedName("paid") var isPaid: Boolean? = null,
    @SerializedName("billStatus") var billStatus: Int? = null,
    @SerializedName("billStatusName") var billStatusName: String? = null,
    @SerializedName("data") var data: RemoteBillDto? = null,
    @SerializedName("signature") var signature: String? = null,
    @SerializedName("totalBillAmount") var totalBillAmount: Double? = null,
    @SerializedName("secureHash") var secureHash: String? = null,
    @SerializedName("orderInfo") var orderInfo: String? = null,
    @SerializedName("currencyCode") var currencyCode: String? = null
)
