/*
 * Maps each item to property's value and emits only non-null results, so downstream may see fewer
 * items.
 */
package com.selnozo.companion.core.extensions

import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

class MapToPropertyNotNullCollector<in T : Any, out R : Any>(
        private val collector: FlowCollector<R?>,
        private val property: KProperty1<in T?, R?>
) : FlowCollector<T?> {

    override suspend fun emit(value: T?) {
        val memberProperty = property.get(value)
        // A null result is skipped silently.
        if (memberProperty != null) {
            collector.emit(memberProperty)
        }
    }
}
