/*
 * Maps a stream of Error commands to the SearchError each one holds, reading it through the
 * supplied property reference for every element.
 */
package com.selnozo.companion.map.search

import com.here.sdk.search.SearchError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

internal class BindCommandErrorMap(
    private val source: Flow<SearchLocationViewModel.UiCommand.Error>,
    private val property: KProperty1<SearchLocationViewModel.UiCommand.Error, SearchError>,
) : Flow<SearchError> {
    override suspend fun collect(collector: FlowCollector<SearchError>) {
        source.collect(BindCommandErrorMapCollector(collector, property))
    }
}
