/*
 * Gson payload pairing a station number with a nullable list of EVSE entries, any of which may be
 * null.
 */
package com.selnozo.companion.globalkit.model

import com.google.gson.annotations.SerializedName

data class ChargePointsResponse(
    @SerializedName("chargingStationNumber")
    var chargingStationNumber: String?,
    @SerializedName("evses")
    var evses: List<EvseModel?>?
)
