/*
 * Wraps a flow of T as a flow of R; each collect routes upstream values through
 * FilterIsInstanceMapCollector.
 */
package com.selnozo.companion.core.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlow<out T : Any, R : Any>(private val flow: Flow<T>) : Flow<R> {

    override suspend fun collect(collector: FlowCollector<R>) {
        flow.collect(FilterIsInstanceMapCollector(collector))
    }
}
