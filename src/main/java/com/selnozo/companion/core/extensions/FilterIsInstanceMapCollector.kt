/*
 * Forwards every value to the wrapped collector unchanged apart from its static type; nothing is
 * dropped or checked here.
 */
package com.selnozo.companion.core.extensions

import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceMapCollector<in T : Any, R : Any>(
        private val collector: FlowCollector<R>
) : FlowCollector<T?> {

    override suspend fun emit(value: T?) {
        // Values were already filtered upstream, so the cast only narrows the type
        @Suppress("UNCHECKED_CAST")
        collector.emit(value as R)
    }
}
