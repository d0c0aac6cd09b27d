/*
 * Forwards every UiAction as Query without checking its type, so the upstream must emit only
 * Query; any other action throws ClassCastException and aborts collection.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.search.SearchLocationViewModel.UiAction
import com.selnozo.companion.map.search.SearchLocationViewModel.UiAction.Query
import kotlinx.coroutines.flow.FlowCollector

class QueryCastCollector(
    private val collector: FlowCollector<UiAction.Query>
) : FlowCollector<UiAction> {
    override suspend fun emit(value: UiAction) {
        collector.emit(value as Query)
    }
}
