/*
 * Presents a payload flow as a flow of ActivityResultOk commands; nothing runs until collect,
 * which collects upstream through ActivityResultCollector.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActivityResultFlow(
	private val upstream: Flow<ResponseSearchPayload>,
) : Flow<SearchLocationViewModel.UiCommand.ActivityResultOk> {
	override suspend fun collect(collector: FlowCollector<SearchLocationViewModel.UiCommand.ActivityResultOk>) {
		upstream.collect(ActivityResultCollector(collector))
	}
}
