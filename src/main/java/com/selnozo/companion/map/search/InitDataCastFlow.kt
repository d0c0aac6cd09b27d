/*
 * Narrows an untyped flow to InitData by casting each value through InitDataCastCollector, so the
 * first non-InitData value ends collection with that cast's exception.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitDataCastFlow(
	private val upstream: Flow<Any?>,
) : Flow<SearchLocationViewModel.UiAction.InitData> {
	override suspend fun collect(collector: FlowCollector<SearchLocationViewModel.UiAction.InitData>) {
		upstream.collect(InitDataCastCollector(collector))
	}
}
