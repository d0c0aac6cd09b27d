/*
 * Gson target with four nullable string fields for a charging station, nested inside the bill
 * detail model below.
 */
package com.selnozo.companion.globalkit.model.response

import com.google.gson.annotations.SerializedName

data class ChargingStationDto(
    @SerializedName("evseId") val evseId: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("media") val media: String? = null,
    @SerializedName("cpoName") val cpoName: String? = null
)
