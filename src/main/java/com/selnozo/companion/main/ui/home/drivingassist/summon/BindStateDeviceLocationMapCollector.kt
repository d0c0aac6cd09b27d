/*
 * Emits one MapLocation per incoming Location, in the same order.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.here.sdk.core.Location
import com.selnozo.companion.map.model.MapLocation
import kotlinx.coroutines.flow.FlowCollector

// Converts each device location into a MapLocation from its coordinates
class BindStateDeviceLocationMapCollector(
    private val collector: FlowCollector<MapLocation>
) : FlowCollector<Location> {
    override suspend fun emit(value: Location) {
        // Any other data the Location or its coordinates carry is dropped; only latitude and
        // longitude are passed on.
        collector.emit(MapLocation.fromCoordinates(value.coordinates.latitude, value.coordinates.longitude))
    }
}
