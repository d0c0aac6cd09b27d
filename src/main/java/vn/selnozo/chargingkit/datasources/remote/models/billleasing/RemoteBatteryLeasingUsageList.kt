/*
 * Holds one month's battery leasing usage as Gson reads it from JSON: the distance limit and
 * actual distance, start and end odometer readings, price, minimum cost, and total amount with its
 * currency code.
 */
package vn.selnozo.chargingkit.datasources.remote.models.billleasing

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null and each value needs a null check.
 */
data class RemoteBatteryLeasingUsageList(
    @SerializedName("month")
    val month: Int? = null,
    @SerializedName("year")
    val year: Int? = null,
    @SerializedName("limitKm")
    val limitKm: Double? = null,
    @SerializedName("actualKm")
    val actualKm: Double? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("minCost")
    val minCost: Double? = null,
    @SerializedName("totalAmount")
    val totalAmount: Double? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("packageTypeName")
    val packageTypeName: String? = null,
    @SerializedName("initialOdo")
    val initialOdo: Double? = null,
    @SerializedName("endOdo")
    val endOdo: Double? = null,
    @SerializedName("currencyCode")
    val currencyCode: String? = null,
)
