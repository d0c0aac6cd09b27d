/*
 * Retypes a flow of arbitrary values as a flow of SelectRecentItem actions by casting each element
 * as it is collected.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SelectRecentItemFlow(
    private val source: Flow<Any>,
) : Flow<SearchLocationViewModel.UiAction.SelectRecentItem> {
    override suspend fun collect(
        collector: FlowCollector<SearchLocationViewModel.UiAction.SelectRecentItem>,
    ) = source.collect(object : FlowCollector<Any> {
        // Here an element of another type makes the cast throw ClassCastException, which ends
        // collection.
        override suspend fun emit(
            value: Any,
        ) = collector.emit(value as SearchLocationViewModel.UiAction.SelectRecentItem)
    })
}
