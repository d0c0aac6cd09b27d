/*
 * Passes only SelectPlaceItem actions on to the wrapped collector, dropping every other value
 * without signalling anything.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.FlowCollector

class SelectPlaceItemCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is SearchLocationViewModel.UiAction.SelectPlaceItem) {
            collector.emit(value)
        }
    }
}
