/*
 * A cold mapping flow: every collect call collects upstream anew through a SearchResultCollector,
 * so each element arrives as its SearchResult property; upstream exceptions propagate unchanged.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.map.wrapper.searching.SearchResult
import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchResultFlow<T>(
    private val upstream: Flow<T>,
    private val property: KProperty1<T, SearchResult>
) : Flow<SearchResult> {

    override suspend fun collect(collector: FlowCollector<SearchResult>) {
        upstream.collect(SearchResultCollector(collector, property))
    }
}
