/*
 * Describes a leasing package that Gson parses. It holds price, minimum cost, distance limits and
 * currency, plus nested lists of policy comments and cost policies.
 */
package vn.selnozo.chargingkit.datasources.remote.models.billleasing

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the generated no-argument constructor. An absent
 * currentPackage key then stays true while other absent keys stay null, and the JSON key
 * costPolicy fills listCostPolicy.
 */
data class RemoteBatteryLeasingCurrentPackage(
    @SerializedName("applyDateTimestamp") val applyDateTimestamp: Long? = null,
    @SerializedName("comments") val comments: List<RemoteBatteryLeasingPolicy>? = null,
    @SerializedName("currentPackage") val currentPackage: Boolean? = true,
    @SerializedName("id") val id: String? = null,
    @SerializedName("limitKm") val limitKm: Double? = null,
    @SerializedName("minCost") val minCost: Double? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("policyLimitKm") val policyLimitKm: String? = null,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("isPending") val isPending: Boolean? = null,
    @SerializedName("packageTypeName") val packageTypeName: String? = null,
    @SerializedName("costPolicy") val listCostPolicy: List<CostPolicyDto>? = null,
    @SerializedName("currencyCode") val currencyCode: String? = null
)
