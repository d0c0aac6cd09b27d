/*
 * Wraps each search payload from upstream in an ActivityResultOk command and passes it to the
 * downstream collector, one command per payload.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.FlowCollector

class ActivityResultCollector(
	private val collector: FlowCollector<SearchLocationViewModel.UiCommand.ActivityResultOk>,
) : FlowCollector<ResponseSearchPayload> {
	override suspend fun emit(value: ResponseSearchPayload) {
		collector.emit(SearchLocationViewModel.UiCommand.ActivityResultOk(value))
	}
}
