/*
 * Reads the SearchError from each Error command through the property reference and emits it,
 * giving one output for each input with nothing filtered out.
 */
package com.selnozo.companion.map.search

import com.here.sdk.search.SearchError
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

internal class BindCommandErrorMapCollector(
    private val collector: FlowCollector<SearchError>,
    private val property: KProperty1<SearchLocationViewModel.UiCommand.Error, SearchError>,
) : FlowCollector<SearchLocationViewModel.UiCommand.Error> {
    override suspend fun emit(value: SearchLocationViewModel.UiCommand.Error) {
        collector.emit(property.get(value))
    }
}
