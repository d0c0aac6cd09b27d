/*
 * Exposes an untyped flow as a QueryExtra flow by casting every value through
 * QueryExtraTypedCollector, so the source must carry nothing else.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class QueryExtraTypedFlow(
    private val flow: Flow<Any?>
) : Flow<SearchLocationViewModel.UiCommand.QueryExtra> {

    override suspend fun collect(collector: FlowCollector<SearchLocationViewModel.UiCommand.QueryExtra>) {
        flow.collect(QueryExtraTypedCollector(collector))
    }
}
