/*
 * Casts every upstream value to InitData and forwards it, so any other value, null included, makes
 * the cast throw.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.FlowCollector

class InitDataCastCollector(
	private val collector: FlowCollector<SearchLocationViewModel.UiAction.InitData>,
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		collector.emit(value as SearchLocationViewModel.UiAction.InitData)
	}
}
