/*
 * Top-level wrapper for a list of EVStation records under evStation.
 */
package com.selnozo.companion.globalkit.model.response.evstation

import com.google.gson.annotations.SerializedName

data class EVStations(
    @SerializedName("evStation")
    val evStation: List<EVStation>?
)
