/*
 * Adapts a flow of SDK device locations into a flow of MapLocation by routing each upstream value
 * through a BindStateDeviceLocationMapCollector created fresh for every collection.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.here.sdk.core.Location
import com.selnozo.companion.map.model.MapLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindStateDeviceLocationMap(
    private val flow: Flow<Location>
) : Flow<MapLocation> {
    override suspend fun collect(collector: FlowCollector<MapLocation>) {
        flow.collect(BindStateDeviceLocationMapCollector(collector))
    }
}
