/*
 * Collecting passes every upstream value through FilterIsInstanceMapCollector, which casts it to
 * R; upstream must therefore hold only R values.
 */
package com.selnozo.companion.core.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceMapFlow<out T : Any, R : Any>(private val flow: Flow<T>) : Flow<R> {

    override suspend fun collect(collector: FlowCollector<R>) {
        flow.collect(FilterIsInstanceMapCollector(collector))
    }
}
