/*
 * Holds latitude and longitude as strings, and serves as the nested location of a
 * SubGeoFencingDto.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

class LocationGeoDto {

    @SerializedName("latitude")
    val latitude:String? = null

    @SerializedName("longitude")
    val longitude:String? = null
}
