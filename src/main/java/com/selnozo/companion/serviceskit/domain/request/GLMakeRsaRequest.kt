/*
 * Builds the body for an RSA request. The driver's name, phone, VIN, chosen services and a pickup
 * location are required. Drop-off, notes and an optional nested ride-share booking may stay null.
 */
package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

/**
 * Two property names differ from their JSON keys: carBoard is written as carboard, and
 * rideShareRequest as ride, which carries its own pickup and drop-off locations.
 */
class GLMakeRsaRequest(
        @SerializedName("firstName")
        var firstName: String,
        @SerializedName("lastName")
        var lastName: String,
        @SerializedName("phoneNumber")
        var phoneNumber: String,
        @SerializedName("phoneCode")
        var phoneCode: String,
        @SerializedName("vinCode")
        var vinCode: String,
        @SerializedName("carServiceList")
        var carServiceList: List<String>,
        @SerializedName("carboard")
        var carBoard: String? = null,
        @SerializedName("pickupLocation")
        var pickupLocation: RsaLocationRequest,
        @SerializedName("dropOffLocation")
        var dropOffLocation: RsaLocationRequest? = null,
        @SerializedName("notes")
        var notes: String? = null,
        @SerializedName("ride")
        var rideShareRequest: RideShareRequest? = null
) {



}
