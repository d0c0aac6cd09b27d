/*
 * Latitude and longitude pair, both nullable, nested as the location object inside
 * GeoFencingRequest.
 */
package com.selnozo.companion.vehiclekit.domain.request

import com.google.gson.annotations.SerializedName

class LocationRequest constructor(
    @SerializedName("latitude")
    private var latitude: Double? = null,

    @SerializedName("longitude")
    private var longitude: Double? = null,
)
