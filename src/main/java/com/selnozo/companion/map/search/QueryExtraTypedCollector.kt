/*
 * Casts each untyped value to QueryExtra and forwards it; a null or any other type throws
 * ClassCastException.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.FlowCollector

internal class QueryExtraTypedCollector(
    private val collector: FlowCollector<SearchLocationViewModel.UiCommand.QueryExtra>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        collector.emit(value as SearchLocationViewModel.UiCommand.QueryExtra)
    }
}
