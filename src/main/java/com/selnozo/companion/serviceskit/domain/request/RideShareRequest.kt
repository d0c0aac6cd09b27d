/*
 * Describes the ride nested in an RSA request. Trip type, passenger count, name and both locations
 * are required, while luggage and notes may be null.
 */
package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

/**
 * Its key is dropoffLocation, spelled differently from dropOffLocation in GLMakeRsaRequest.
 */
class RideShareRequest(
    @SerializedName("roundTrip")
    var roundTrip: Boolean,

    @SerializedName("passengerCount")
    var passengerCount: Int,

    @SerializedName("luggageCount")
    var luggageCount: Int?,

    @SerializedName("notes")
    var notes: String?,

    @SerializedName("name")
    var name: String,

    @SerializedName("pickupLocation")
    var pickupLocation: RsaLocationRequest,

    @SerializedName("dropoffLocation")
    var dropoffLocation: RsaLocationRequest,
)
