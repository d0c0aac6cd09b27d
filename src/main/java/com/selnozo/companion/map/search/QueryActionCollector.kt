/*
 * Filters UiAction values to Query: each Query is forwarded to the wrapped collector, suspending
 * until it returns, while all other actions are dropped.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.search.SearchLocationViewModel.UiAction
import com.selnozo.companion.map.search.SearchLocationViewModel.UiAction.Query
import kotlinx.coroutines.flow.FlowCollector

class QueryActionCollector(
    private val collector: FlowCollector<UiAction.Query>
) : FlowCollector<UiAction> {
    override suspend fun emit(value: UiAction) {
        if (value is Query) collector.emit(value)
    }
}
