/*
 * Gson model of a promotion: name, description and discount, each nullable and null when its key
 * is absent.
 */
package vn.selnozo.chargingkit.datasources.remote.models.billleasing

import com.google.gson.annotations.SerializedName

data class PromotionResponse(
    @SerializedName(value = "name")
    val name: String? = null,
    @SerializedName(value = "description")
    val description: String? = null,
    @SerializedName(value = "discount")
    val discount: Double? = null,
)
