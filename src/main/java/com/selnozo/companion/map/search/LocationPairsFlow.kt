/*
 * Wraps a source flow so that each collector receives its values converted by
 * LocationPairsCollector. Nothing runs until collect is called, and every collect call collects
 * source again.
 */
package com.selnozo.companion.map.search

import com.here.sdk.search.Suggestion
import com.selnozo.companion.map.model.MapLocation

class LocationPairsFlow(
    private val source: kotlinx.coroutines.flow.Flow<Any?>,
    private val self: SearchLocationFragment,
) : kotlinx.coroutines.flow.Flow<List<Pair<Suggestion?, MapLocation?>>> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<List<Pair<Suggestion?, MapLocation?>>>) {
        source.collect(LocationPairsCollector(collector, self))
    }
}
