/*
 * Describes a charging point's capacity and occupancy counts, filled by Gson from matching JSON
 * keys.
 */
package com.selnozo.companion.globalkit.model.response.evstation

import com.google.gson.annotations.SerializedName

/**
 * numberOfAvailable is the only non-null field here, and the amps and volts ranges stay as raw
 * strings with no parsing.
 */
data class ChargingPoint(
    @SerializedName("ampsRange")
    val ampsRange: String?,
    @SerializedName("lastUpdateTimestamp")
    val lastUpdateTimestamp: String?,
    @SerializedName("numberOfAvailable")
    val numberOfAvailable: Int,
    @SerializedName("numberOfConnectors")
    val numberOfConnectors: Int?,
    @SerializedName("numberOfInUse")
    val numberOfInUse: Int?,
    @SerializedName("phases")
    val phases: Int?,
    @SerializedName("voltsRange")
    val voltsRange: String?
)
