/*
 * Gson body for booking a station, with a time window given as two Long values and a location id.
 */
package vn.selnozo.chargingkit.repositories.request

import com.google.gson.annotations.SerializedName

data class BookStationRequest(
    @SerializedName("bookingTimeFrom")
    val bookingTimeFrom: Long,
    @SerializedName("bookingTimeTo")
    val bookingTimeTo: Long,
    @SerializedName("locationId")
    val locationId: String
)
