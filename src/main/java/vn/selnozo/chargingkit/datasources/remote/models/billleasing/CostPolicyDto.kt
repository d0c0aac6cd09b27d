/*
 * Gson model pairing a policy label with its price; both are nullable and default to null.
 */
package vn.selnozo.chargingkit.datasources.remote.models.billleasing

import com.google.gson.annotations.SerializedName

data class CostPolicyDto(
    @SerializedName(value = "label")
    val label: String? = null,
    @SerializedName(value = "price")
    val price: Double? = null,
)
