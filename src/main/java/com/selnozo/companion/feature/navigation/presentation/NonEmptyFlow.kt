/*
 * A flow over a source of location lists that skips empty emissions by collecting the source
 * through NonEmptyFilterCollector.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.map.model.MapLocation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyFlow(private val source: Flow<List<MapLocation>>) : Flow<List<MapLocation>> {
    override suspend fun collect(collector: FlowCollector<List<MapLocation>>) {
        source.collect(NonEmptyFilterCollector(collector))
    }
}
