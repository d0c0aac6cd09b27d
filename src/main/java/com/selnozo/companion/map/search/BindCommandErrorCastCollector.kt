/*
 * Casts each value to an Error command before forwarding it, and a null or any other type throws
 * ClassCastException.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.FlowCollector

internal class BindCommandErrorCastCollector(
    private val collector: FlowCollector<SearchLocationViewModel.UiCommand.Error>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit((value as SearchLocationViewModel.UiCommand.Error))
    }
}
