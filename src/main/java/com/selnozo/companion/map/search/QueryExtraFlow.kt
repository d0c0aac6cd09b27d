/*
 * Filters a nullable UiCommand flow down to its QueryExtra commands by wrapping each downstream
 * collector in a QueryExtraCollector during collect.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class QueryExtraFlow(
    private val flow: Flow<SearchLocationViewModel.UiCommand?>
) : Flow<SearchLocationViewModel.UiCommand.QueryExtra> {

    override suspend fun collect(collector: FlowCollector<SearchLocationViewModel.UiCommand.QueryExtra>) {
        flow.collect(QueryExtraCollector(collector))
    }
}
