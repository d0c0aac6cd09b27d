/*
 * Converts each MapLocation into a search payload through the supplied companion's
 * fromMapLocationQuery and forwards it, one payload per location.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.model.MapLocation
import kotlinx.coroutines.flow.FlowCollector

class RecentItemMapCollector(
	private val collector: FlowCollector<ResponseSearchPayload>,
	private val companion: ResponseSearchPayload.Companion,
) : FlowCollector<MapLocation> {
	override suspend fun emit(value: MapLocation) {
		collector.emit(companion.fromMapLocationQuery(value))
	}
}
