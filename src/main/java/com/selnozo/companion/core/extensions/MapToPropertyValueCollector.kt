/*
 * Emits property's possibly-null value for each item, null item included; a null result is
 * forwarded, not dropped.
 */
package com.selnozo.companion.core.extensions

import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

class MapToPropertyValueCollector<in T : Any, out R>(
        private val collector: FlowCollector<R?>,
        private val property: KProperty1<in T?, R?>
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        collector.emit(property.get(value))
    }
}
