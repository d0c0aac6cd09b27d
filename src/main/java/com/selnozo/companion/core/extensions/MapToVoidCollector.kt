/*
 * Emits one Unit per incoming item, null included, discarding the value itself.
 */
package com.selnozo.companion.core.extensions

import kotlinx.coroutines.flow.FlowCollector

class MapToVoidCollector<in T : Any>(
        private val collector: FlowCollector<Unit?>
) : FlowCollector<T?> {

    override suspend fun emit(value: T?) {
        collector.emit(Unit)
    }
}
