/*
 * Parcelable latitude and longitude pair, parsed from a response DTO whose coordinates arrive as
 * text.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.geofencing

import android.os.Parcelable
import com.selnozo.companion.vehiclekit.domain.response.LocationGeoDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationGeo(
    var latitude: Double? = null,
    var longitude: Double? = null
): Parcelable{

    companion object {
        fun fromDto(dto: LocationGeoDto?): LocationGeo? {
            if (dto == null) {
                return null
            }
            return LocationGeo().also { geo ->
                geo.latitude = dto.latitude?.toDoubleOrNull()
                geo.longitude = dto.longitude?.toDoubleOrNull()
            }
        }
    }
}
