package com.selnozo.companion.globalkit.model.response.evstation

import com.google.gson.annotations.SerializedName

/**
 * Body of the HERE EV charge-point queries: the stations sit under evStations.evStation.
 */
data class EVStationResponse(
    @SerializedName("evStations")
    val data: Data
) {
    data class Data(
        @SerializedName("evStation")
        val stations: List<EVStation>?
    )
}
