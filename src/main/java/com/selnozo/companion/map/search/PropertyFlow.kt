/*
 * Turns a QueryExtra flow into a String flow of one property's values; each collect reads that
 * property from every QueryExtra through PropertyCollector, keeping order and count.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.search.SearchLocationViewModel.UiCommand.QueryExtra
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

internal class PropertyFlow(
    private val flow: Flow<QueryExtra>,
    private val property: KProperty1<QueryExtra, String>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(PropertyCollector(collector, property))
    }
}
