/*
 * Lazily maps a flow of MapLocations to search payloads by collecting upstream through
 * RecentItemMapCollector, and hands the same companion instance to every collection.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.model.MapLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecentItemMapFlow(
	private val upstream: Flow<MapLocation>,
	private val companion: ResponseSearchPayload.Companion,
) : Flow<ResponseSearchPayload> {
	override suspend fun collect(collector: FlowCollector<ResponseSearchPayload>) {
		upstream.collect(RecentItemMapCollector(collector, companion))
	}
}
