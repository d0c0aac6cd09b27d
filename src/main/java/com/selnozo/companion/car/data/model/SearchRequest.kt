/*
 * Gson serializes this into a JSON request body with a search point, two parking flags, wattage
 * type strings, and optional province and district filters.
 */
package com.selnozo.companion.car.data.model

import com.google.gson.annotations.SerializedName

data class SearchRequest(
    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("longitude")
    val longitude: Double,

    @SerializedName("freeParking")
    val freeParking: Boolean,

    @SerializedName("parkingFee")
    val parkingFee: Boolean,

    @SerializedName("wattageTypes")
    val wattageTypes: List<String>,

    @SerializedName("province")
    val province: String?,

    @SerializedName("district")
    val district: String?
)
