/*
 * Holds one leasing package option that Gson reads from JSON: its type, monthly and per-km prices,
 * km limit and policy notes.
 */
package vn.selnozo.chargingkit.datasources.remote.models.billleasing

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "comments" maps to the property comment, which is a list of policy trees.
 */
data class RemoteBatteryLeasingPackageItemModel(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("pricePerMonth")
    val pricePerMonth: Double? = null,
    @SerializedName("pricePerKm")
    val pricePerKm: Double? = null,
    @SerializedName("limitKm")
    val limitKm: Double? = null,
    @SerializedName("comments")
    val comment: List<RemoteBatteryLeasingPolicy>? = null
)
