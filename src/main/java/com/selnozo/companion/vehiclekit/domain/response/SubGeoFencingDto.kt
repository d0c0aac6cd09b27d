/*
 * Describes one entry of GeoFencingDto.geoSettings: an id, an active flag, a name, a location name
 * and a LocationGeoDto point, each null when its key is missing.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

class SubGeoFencingDto {

    @SerializedName("id")
    val id: String? = null

    @SerializedName("active")
    val active: Boolean? = null

    @SerializedName("location")
    val location: LocationGeoDto? = null

    /**
     * Radius is kept as a string, so it must be converted to a number before any distance
     * arithmetic.
     */
    @SerializedName("radius")
    val radius: String? = null

    @SerializedName("name")
    val name:String? = null

    @SerializedName("locationName")
    val locationName:String? = null

}
