/*
 * Narrows a flow of arbitrary values to the SelectSuggestionItem actions it carries, passing
 * matches to the downstream collector in source order.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SelectSuggestionItemAnyFlow(
    private val source: Flow<Any>,
) : Flow<SearchLocationViewModel.UiAction.SelectSuggestionItem> {
    override suspend fun collect(
        collector: FlowCollector<SearchLocationViewModel.UiAction.SelectSuggestionItem>,
    ) = source.collect(object : FlowCollector<Any> {
        override suspend fun emit(
            value: Any,
        ) {
            value.let {
                // Values of any other type are dropped instead of raising an error, so unrelated
                // actions in the same stream pass by unnoticed.
                if (it is SearchLocationViewModel.UiAction.SelectSuggestionItem) {
                    collector.emit(it)
                }
            }
        }
    })
}
