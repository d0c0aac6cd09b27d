/*
 * Describes one location in a ride-share response, with address parts, coordinates, country, time
 * zone and a location type.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * Gson sets the private fields by reflection, but outside code can read only address.
 */
class GlPLocationDTO {
    @SerializedName("street")
    private val street: String? = null

    @SerializedName("city")
    private val city: String? = null

    @SerializedName("state")
    private val state: String? = null

    @SerializedName("zip")
    private val zipCode: String? = null

    /**
     * Only this property is public, so callers get the location as a single address string, not as
     * separate street, city and zip parts.
     */
    @SerializedName("address")
    val address: String? = null

    @SerializedName("longitude")
    private val longitude: Double? = null

    @SerializedName("latitude")
    private val latitude: Double? = null

    @SerializedName("country")
    private val country: String? = null

    @SerializedName("timeZone")
    private val timeZone: String? = null

    @SerializedName("locationType")
    private val locationType: String? = null
}
