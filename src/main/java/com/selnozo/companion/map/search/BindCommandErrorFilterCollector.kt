/*
 * Forwards Error commands downstream and drops every other command without emitting, so a later
 * cast to Error succeeds.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.FlowCollector

internal class BindCommandErrorFilterCollector(
    private val collector: FlowCollector<Any>,
) : FlowCollector<SearchLocationViewModel.UiCommand> {
    override suspend fun emit(value: SearchLocationViewModel.UiCommand) {
        if (value is SearchLocationViewModel.UiCommand.Error) {
            collector.emit(value)
        }
    }
}
