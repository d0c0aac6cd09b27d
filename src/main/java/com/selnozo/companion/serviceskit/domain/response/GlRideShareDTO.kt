/*
 * Holds a ride-share entry with pickup and dropoff locations, a contact name and phone, and a
 * passenger count.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

class GlRideShareDTO {
    /**
     * Both locations use GlPLocationDTO, so callers can read only their address strings.
     */
    @SerializedName("pickupLocation")
    val pickupLocation: GlPLocationDTO? = null

    @SerializedName("dropoffLocation")
    val dropoffLocation: GlPLocationDTO? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("phone")
    val phone: String? = null

    /**
     * The value is null when the key is missing, which is different from a count of zero.
     */
    @SerializedName("passengerCount")
    val passengerCount: Int? = null
}
