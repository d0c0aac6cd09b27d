/*
 * Keeps an upstream flow's element type T while letting through only the UiDestination.WakeUpApi
 * items, which are tested at runtime by WakeUpApiFilterCollector.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import kotlinx.coroutines.flow.FlowCollector

class WakeUpApiFilterFlow<T>(
    private val upstream: kotlinx.coroutines.flow.Flow<T>
) : kotlinx.coroutines.flow.Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Both casts are unchecked because of erased generics; the filter's `is` test is the only
        // runtime type check.
        @Suppress("UNCHECKED_CAST")
        upstream.collect(WakeUpApiFilterCollector(collector as FlowCollector<Any>) as FlowCollector<T>)
    }
}
