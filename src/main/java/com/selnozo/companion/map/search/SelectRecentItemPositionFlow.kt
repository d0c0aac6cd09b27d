/*
 * Maps each element of a source flow to an Int read through a reflected property, emitting one
 * value per element.
 */
package com.selnozo.companion.map.search

import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SelectRecentItemPositionFlow<T>(
    private val source: Flow<T>,
    private val property: KProperty1<T, Int>,
) : Flow<Int> {
    override suspend fun collect(
        collector: FlowCollector<Int>,
    ) = source.collect(object : FlowCollector<T> {
        // The property is read at emission time, and nothing is filtered or buffered along the
        // way.
        override suspend fun emit(
            value: T,
        ) = collector.emit(property.get(value))
    })
}
