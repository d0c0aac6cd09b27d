/*
 * Emits property's value for every incoming item, null included, since property takes T?; no item
 * is skipped.
 */
package com.selnozo.companion.core.extensions

import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

class FilterIsInstancePropertyCollector<in T : Any, out R>(
        private val collector: FlowCollector<R?>,
        private val property: KProperty1<in T?, R>
) : FlowCollector<T?> {

    override suspend fun emit(value: T?) {
        collector.emit(property.get(value))
    }
}
