/*
 * Presents a UiAction flow as a Query flow by casting each item through QueryCastCollector, so the
 * source must hold only Query actions.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.search.SearchLocationViewModel.UiAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QueryCastFlow(
    private val flow: Flow<UiAction>
) : Flow<UiAction.Query> {
    override suspend fun collect(collector: FlowCollector<UiAction.Query>) {
        flow.collect(QueryCastCollector(collector))
    }
}
