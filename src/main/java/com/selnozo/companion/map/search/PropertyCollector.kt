/*
 * Maps each QueryExtra to the String held by one chosen property and forwards it, emitting exactly
 * one string per input value.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.search.SearchLocationViewModel.UiCommand.QueryExtra
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

internal class PropertyCollector(
    private val collector: FlowCollector<String>,
    private val property: KProperty1<QueryExtra, String>
) : FlowCollector<QueryExtra> {

    override suspend fun emit(value: QueryExtra) {
        collector.emit(property.get(value))
    }
}
