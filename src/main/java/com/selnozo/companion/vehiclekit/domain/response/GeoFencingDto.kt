/*
 * Groups an alert type with a list of SubGeoFencingDto entries read from the geoSettings JSON key.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

class GeoFencingDto {

    @SerializedName("alertType")
    val alertType: String? = null

    @SerializedName("geoSettings")
    val geoSettings: MutableList<SubGeoFencingDto>? = null
}
