/*
 * Keeps only QueryExtra commands from a nullable UiCommand stream and hands them on with that
 * narrower type; nulls and other commands are dropped.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.FlowCollector

internal class QueryExtraCollector(
    private val collector: FlowCollector<SearchLocationViewModel.UiCommand.QueryExtra>
) : FlowCollector<SearchLocationViewModel.UiCommand?> {

    override suspend fun emit(value: SearchLocationViewModel.UiCommand?) {
        if (value is SearchLocationViewModel.UiCommand.QueryExtra) {
            collector.emit(value)
        }
    }
}
