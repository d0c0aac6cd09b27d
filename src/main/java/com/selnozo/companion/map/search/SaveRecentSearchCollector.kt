/*
 * Filters values, passing only SaveRecentSearch actions on to the wrapped collector and silently
 * dropping all others.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.FlowCollector

class SaveRecentSearchCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is SearchLocationViewModel.UiAction.SaveRecentSearch) {
            collector.emit(value)
        }
    }
}
