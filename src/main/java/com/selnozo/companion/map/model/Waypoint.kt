/*
 * Parcelable waypoint with an optional address, coordinates, a battery figure and an optional
 * arrival time; fromDto in the companion copies a WaypointDto into it, so both must change
 * together.
 */
package com.selnozo.companion.map.model

import android.os.Parcelable
import com.selnozo.companion.map.api.response.WaypointDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class Waypoint(
    val address: String?,
    val latitude: Double,
    val longitude: Double,
    val battery: Float,
    val timeArrival: Long?
) : Parcelable {

    companion object {

        /**
         * Maps fields one to one.
         */
        fun fromDto(dto: WaypointDto): Waypoint {
            return Waypoint(
                address = dto.address,
                latitude = dto.latitude,
                longitude = dto.longitude,
                battery = dto.battery,
                timeArrival = dto.timeArrival
            )
        }

    }

}
