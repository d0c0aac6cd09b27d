/*
 * Adapts a collector of strings into a collector of T by emitting the chosen String property of
 * each value.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

class QueryActionPropertyCollector<T>(
    private val collector: FlowCollector<String>,
    private val property: KProperty1<T, String>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(property(value))
    }
}
