/*
 * Describes one time slot of a station as parsed by Gson, keeping the date and times as raw
 * strings.
 */
package vn.selnozo.chargingkit.datasources.remote.models

import com.google.gson.annotations.SerializedName

/**
 * availability is read from the isAvailable key, and every property defaults to null.
 */
data class RemoteChargingStationTime(
    @SerializedName("isAvailable")
    val availability: Boolean? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("locationId")
    val locationId: String? = null,
    @SerializedName("slot")
    val slot: String? = null,
    @SerializedName("fromTime")
    val fromTime: String? = null,
    @SerializedName("toTime")
    val toTime: String? = null,
)
