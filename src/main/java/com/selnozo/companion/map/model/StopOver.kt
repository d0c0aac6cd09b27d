/*
 * A stop along a route, with estimated arrival and departure times and battery levels. It can be
 * built from a MapLocation plus travel estimates, and converted back to a MapLocation carrying
 * only its coordinates.
 */
package com.selnozo.companion.map.model

import com.here.sdk.core.GeoCoordinates
import com.selnozo.companion.map.MapUtils
import java.util.Calendar

data class StopOver(
    var id: String? = null,
    var title: String? = null,
    var coordinates: GeoCoordinates,
    var category: MapLocationCategory? = null,
    var address: String? = null,
    var estTimeArrival: Long? = null,
    var estTimeDeparture: Long? = null,
    var estBatteryLevelArrival: Int? = null,
    var estBatteryLevelDeparture: Int? = null
) {

    companion object {
        /**
         * Arrival time is the current time plus travelTime seconds, in epoch milliseconds; for
         * example, 1800 gives a time 30 minutes ahead. The battery level comes from kwh and
         * maxKWH, and both departure estimates stay null.
         */
        fun fromMapLocation(
            mLocation: MapLocation,
            travelTime: Int,
            kwh: Double?,
            maxKWH: Double?
        ): StopOver {
            val startTime = Calendar.getInstance()
            startTime.add(Calendar.SECOND, travelTime)
            return StopOver(
                id = mLocation.id,
                title = mLocation.title,
                address = mLocation.address,
                coordinates = mLocation.coordinates,
                category = mLocation.category,
                estTimeArrival = startTime.timeInMillis,
                estBatteryLevelArrival = MapUtils.calculateBatteryPercent(kwh, maxKWH)
            )
        }
    }

    /**
     * Only latitude and longitude are carried over, so the id, title, category, address and
     * estimates are dropped.
     */
    fun toMapLocation(): MapLocation {
        return MapLocation(
            latitude = coordinates.latitude,
            longitude = coordinates.longitude
        )
    }
}
