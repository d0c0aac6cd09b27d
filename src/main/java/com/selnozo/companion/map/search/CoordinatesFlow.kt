/*
 * Lazily maps a flow of places to MapLocations by collecting upstream through
 * CoordinatesCollector, which reads the current location again for every place.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.W3wPlace
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CoordinatesFlow(
	private val upstream: Flow<W3wPlace>,
	private val viewModel: SearchLocationViewModel,
) : Flow<MapLocation> {
	override suspend fun collect(collector: FlowCollector<MapLocation>) {
		upstream.collect(CoordinatesCollector(collector, viewModel))
	}
}
