/*
 * Gson model of a battery package subscription: odometer readings, kilometre limits and usage,
 * price and cost, a date range and names, plus a list of RemoteBatteryLeasingPolicy entries read
 * from the JSON key comments.
 */
package vn.selnozo.chargingkit.datasources.remote.models.billleasing

import com.google.gson.annotations.SerializedName

/**
 * Every property has a null default, so Gson leaves any key the payload lacks as null.
 */
data class BasePackageInfo(
    @SerializedName(value = "comments")
    val comment: List<RemoteBatteryLeasingPolicy>? = null,
    @SerializedName(value = "batterySubscriptionId")
    val batterySubscriptionId: String? = null,
    @SerializedName(value = "initialOdo")
    val initialOdo: Double? = null,
    @SerializedName(value = "endOdo")
    val endOdo: Double? = null,
    @SerializedName(value = "limitKm")
    val limitKm: Double? = null,
    @SerializedName(value = "actualLimitKm")
    val actualLimitKm: Double? = null,
    @SerializedName(value = "actualKm")
    val actualKm: Double? = null,
    @SerializedName(value = "price")
    val price: Double? = null,
    @SerializedName(value = "cost")
    val cost: Double? = null,
    @SerializedName(value = "overKm")
    val overKm: Double? = null,
    @SerializedName(value = "fromDate")
    val fromDate: Long? = null,
    @SerializedName(value = "toDate")
    val toDate: Long? = null,
    @SerializedName(value = "lastUpdate")
    val lastUpdate: Long? = null,
    @SerializedName(value = "name")
    val name: String? = null,
    @SerializedName(value = "packageTypeName")
    val packageTypeName: String? = null,
) {
    /**
     * Lists all fifteen properties by name, showing the policy list under comment rather than
     * under its JSON key.
     */
    override fun toString(): String {
        return "BasePackageInfo(comment=$comment, batterySubscriptionId=$batterySubscriptionId, initialOdo=$initialOdo, endOdo=$endOdo, limitKm=$limitKm, actualLimitKm=$actualLimitKm, actualKm=$actualKm, price=$price, cost=$cost, overKm=$overKm, fromDate=$fromDate, toDate=$toDate, lastUpdate=$lastUpdate, name=$name, packageTypeName=$packageTypeName)"
    }
}
