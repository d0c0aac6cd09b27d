/*
 * Collecting this flow collects the source once, replacing each upstream value with property's
 * value read from it via FilterIsInstancePropertyCollector.
 */
package com.selnozo.companion.core.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

class FilterIsInstancePropertyFlow<out T : Any, out R>(
        private val flow: Flow<T>,
        private val property: KProperty1<in T?, R>
) : Flow<R?> {

    override suspend fun collect(collector: FlowCollector<R?>) {
        flow.collect(FilterIsInstancePropertyCollector(collector, property))
    }
}
