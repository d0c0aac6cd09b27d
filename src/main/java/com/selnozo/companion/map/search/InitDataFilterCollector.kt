/*
 * Forwards only InitData values and silently drops everything else, null included, whereas the
 * casting collector throws on them.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.FlowCollector

class InitDataFilterCollector(
	private val collector: FlowCollector<SearchLocationViewModel.UiAction.InitData>,
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		if (value is SearchLocationViewModel.UiAction.InitData) {
			collector.emit(value)
		}
	}
}
