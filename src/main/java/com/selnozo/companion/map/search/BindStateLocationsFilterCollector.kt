/*
 * Forwards a location list only when it has entries, and an empty list produces no emission
 * downstream.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.model.MapLocation
import kotlinx.coroutines.flow.FlowCollector

internal class BindStateLocationsFilterCollector(
    private val collector: FlowCollector<List<MapLocation>>,
) : FlowCollector<List<MapLocation>> {
    override suspend fun emit(value: List<MapLocation>) {
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
