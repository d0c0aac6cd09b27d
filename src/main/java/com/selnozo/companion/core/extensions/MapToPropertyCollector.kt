/*
 * Replaces each incoming item, including null, with property's value read from it, giving one
 * emission per item.
 */
package com.selnozo.companion.core.extensions

import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

class MapToPropertyCollector<in T : Any, out R>(
        private val collector: FlowCollector<R?>,
        private val property: KProperty1<in T?, R>
) : FlowCollector<T?> {

    override suspend fun emit(value: T?) {
        collector.emit(property.get(value))
    }
}
