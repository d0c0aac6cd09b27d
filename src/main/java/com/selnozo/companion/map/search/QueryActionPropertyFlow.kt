/*
 * Presents a flow of T as a flow of that String property's values, and nothing runs until collect
 * is called.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

class QueryActionPropertyFlow<T>(
    private val flow: Flow<T>,
    private val property: KProperty1<T, String>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call starts a fresh collection of the source flow through a new adapter.
        flow.collect(com.selnozo.companion.map.search.QueryActionPropertyCollector(collector, property))
    }
}
