/*
 * Holds one charging station in a Parcelable form, built from a `ChargingStationResponse` through
 * `toGLChargingStation`, with availability and credit exposed as plain booleans.
 */
package com.selnozo.companion.globalkit.model.navigation

import android.os.Parcelable
import com.selnozo.companion.globalkit.model.ChargingStationResponse
import kotlinx.parcelize.Parcelize

/**
 * Represents a charging station with detailed information.
 */
@Parcelize
data class GLChargingStation(
    val address: String,
    val distance: Double?,
    val latitude: Double?,
    val locationId: String,
    val longitude: Double?,
    val maxChargeSpeedText: String?,
    val openingHours: String?,
    val pricePerKwh: Double?,
    val stationName: String?,
    val status: String?,
    val totalEvse: Int?,
    val cpoName: String?,
    var chargingCredit: Boolean? = null,
    val isHereEVSearching: Boolean = false // Flag to track if this item was created by HERE EV Search
) : Parcelable {

    /**
     * This is an exact, case-sensitive match against "AVAILABLE", so a null status gives false.
     */
    val isAvailable: Boolean
        get() = status == "AVAILABLE"

    /**
     * Treats both null and false as no credit. Because `chargingCredit` is a constructor `var`, it
     * is parceled and counts in `equals`.
     */
    val hasChargingCredit: Boolean
        get() = chargingCredit == true

    companion object {
        fun fromResponse(response: ChargingStationResponse): GLChargingStation =
            response.toGLChargingStation()
    }
}
