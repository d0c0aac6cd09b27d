/*
 * Converts a nullable geofencing response DTO into a parcelable model holding an alert type and a
 * zone list, delegating each zone to SubGeoFencing.fromDto.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.geofencing

import android.os.Parcelable
import com.selnozo.companion.vehiclekit.data.persistent.model.timefencingvf89.AlertReceivingKey
import com.selnozo.companion.vehiclekit.domain.response.GeoFencingDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeoFencing(
    var alertType: AlertReceivingKey? = null,
    var geoList: List<SubGeoFencing>? = null
) : Parcelable {

    companion object {
        fun fromDto(dto: GeoFencingDto?): GeoFencing {
            return GeoFencing().also { geo ->
                geo.alertType = dto?.alertType?.let { AlertReceivingKey.fromValue(it) }

                // The list is never null: it stays empty for a null DTO or empty settings, and
                // mapNotNull drops any zone that converts to null.
                geo.geoList = emptyList()
                dto?.geoSettings?.takeIf { it.isNotEmpty() }?.let { geozone ->
                    geo.geoList = geozone.mapNotNull { SubGeoFencing.fromDto(it) }
                }
            }
        }
    }
}
