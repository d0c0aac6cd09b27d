/*
 * Drops empty location lists from the stream, so collectors receive only lists that hold at least
 * one MapLocation.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.model.MapLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BindStateLocationsFilter(
    private val source: Flow<List<MapLocation>>,
) : Flow<List<MapLocation>> {
    override suspend fun collect(collector: FlowCollector<List<MapLocation>>) {
        source.collect(BindStateLocationsFilterCollector(collector))
    }
}
