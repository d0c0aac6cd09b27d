/*
 * Forwards each value, cast to SaveRecentSearch, to the typed collector.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.FlowCollector

class SaveRecentSearchTypedCollector(
    private val collector: FlowCollector<SearchLocationViewModel.UiAction.SaveRecentSearch>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Throws ClassCastException for any other type, so upstream values must already be
        // filtered.
        collector.emit(value as SearchLocationViewModel.UiAction.SaveRecentSearch)
    }
}
