/*
 * Maps one geofence zone DTO into a parcelable model, parsing the radius from text and passing the
 * location to LocationGeo.fromDto; a null DTO yields null, so GeoFencing drops that zone.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.geofencing

import android.os.Parcelable
import com.selnozo.companion.vehiclekit.domain.response.SubGeoFencingDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubGeoFencing(
    var id: String? = null,
    var activated: Boolean? = null,
    var location: LocationGeo? = null,
    var radius: Float? = null,
    var name: String? = null,
    var locationName: String? = null
) : Parcelable {

    companion object {
        fun fromDto(dto: SubGeoFencingDto?): SubGeoFencing? {
            if (dto == null) {
                return null
            }
            return SubGeoFencing().also { geo ->
                geo.id = dto.id
                geo.activated = dto.active
                geo.location = LocationGeo.fromDto(dto.location)
                geo.name = dto.name
                // A radius that cannot be parsed, such as "10m", becomes null rather than
                // throwing; "150.5" becomes 150.5f.
                geo.radius = dto.radius?.toFloatOrNull()
                geo.locationName = dto.locationName
            }
        }
    }
}
