/*
 * Turns each upstream value into a SearchResult by reading property from it and emits that to the
 * wrapped collector, one output per input.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.map.wrapper.searching.SearchResult
import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.FlowCollector

class SearchResultCollector<T>(
    private val collector: FlowCollector<SearchResult>,
    private val property: KProperty1<T, SearchResult>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(property.get(value))
    }
}
