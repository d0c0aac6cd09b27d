/*
 * Carries the charging-station search filter that Gson writes as JSON under each SerializedName
 * key. The position, search distance and availability flag are always present, while the speed and
 * list fields may be null.
 */
package com.selnozo.companion.globalkit.model

import com.google.gson.annotations.SerializedName

data class GLChargingFilterRequest(
    @SerializedName("authenticateMethods")
    val authenticateMethods: List<Int>?,
    @SerializedName("chargeSpeedMax")
    val chargeSpeedMax: Int?,
    @SerializedName("chargeSpeedMin")
    val chargeSpeedMin: Int?,
    @SerializedName("connectorTypes")
    val connectorTypes: List<Int>?,
    @SerializedName("distanceSearch")
    val distanceSearch: Int,
    @SerializedName("isAvailable")
    val isAvailable: Boolean,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
)
