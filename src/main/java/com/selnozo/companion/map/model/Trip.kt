/*
 * A recorded trip as a parcelable value, holding start and end dates, a distance and ordered
 * waypoints. fromDto builds one from the API response. durationSeconds is derived from the two
 * dates on each read. A lazily created sample supplies fixed two-waypoint demo data.
 */
package com.selnozo.companion.map.model

import android.os.Parcelable
import com.here.sdk.core.GeoCoordinates
import com.selnozo.companion.map.api.response.TripDto
import java.util.Calendar
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class Trip(
    var id: String?,
    var startTime: Date,
    var endTime: Date,
    var distance: Double,
    var waypoints: List<Waypoint>
) : Parcelable {

    /**
     * Integer division truncates: an end 90,500 ms after the start gives 90. The result is
     * negative if the end precedes the start.
     */
    val durationSeconds: Long
        get() = (endTime.time - startTime.time) / 1000

    companion object {
        /**
         * Built once on first access and then reused, so its times reflect the moment of that
         * first access.
         */
        private val sample by lazy {
            sampleTrip()
        }

        /**
         * The end is three hours after the current time. The distance is the straight-line
         * distanceTo between the two fixed coordinates, and each waypoint is stamped with the
         * trip's start or end time.
         */
        private fun sampleTrip(): Trip {
            val startTime = Calendar.getInstance().time
            val calendarEnd = Calendar.getInstance()
            calendarEnd.add(Calendar.HOUR_OF_DAY, 3)
            val endTime = calendarEnd.time
            val start = GeoCoordinates(42.456580, 14.212920)
            val destination = GeoCoordinates(41.927500, 12.496310)
            return Trip(
                id = UUID.randomUUID().toString(),
                startTime = startTime,
                endTime = endTime,
                distance = start.distanceTo(destination),
                waypoints = listOf(
                    Waypoint(
                        "Pescara, Province of Pescara, Italy",
                        start.latitude,
                        start.longitude,
                        96f,
                        startTime.time
                    ),
                    Waypoint(
                        "Metropolitan City of Rome, Italy",
                        destination.latitude,
                        destination.longitude,
                        206f,
                        endTime.time
                    )
                )
            )
        }

        /**
         * The DTO times are passed to Date(long), so they are read as epoch milliseconds. A
         * missing route or waypoint list gives an empty list rather than null.
         */
        fun fromDto(dto: TripDto): Trip {
            return Trip(
                id = dto.id,
                startTime = Date(dto.startTime),
                endTime = Date(dto.endTime),
                distance = dto.distance,
                waypoints = dto.route?.waypoints?.map { Waypoint.fromDto(it) } ?: emptyList()
            )
        }
    }
}
