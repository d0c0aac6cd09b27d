/*
 * Wraps a UiAction flow as a Query-only flow; collecting it collects the upstream through a
 * QueryActionCollector, so only Query items arrive.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.search.SearchLocationViewModel.UiAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QueryActionFlow(
    private val flow: Flow<UiAction>
) : Flow<UiAction.Query> {
    override suspend fun collect(collector: FlowCollector<UiAction.Query>) {
        flow.collect(QueryActionCollector(collector))
    }
}
