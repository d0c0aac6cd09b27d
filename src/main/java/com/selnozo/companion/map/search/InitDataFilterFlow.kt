/*
 * Narrows an untyped flow to just its InitData values through InitDataFilterCollector, so other
 * upstream values are skipped instead of failing collection.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitDataFilterFlow(private val upstream: Flow<Any?>) : Flow<SearchLocationViewModel.UiAction.InitData> {
	override suspend fun collect(collector: FlowCollector<SearchLocationViewModel.UiAction.InitData>) {
		upstream.collect(InitDataFilterCollector(collector))
	}
}
