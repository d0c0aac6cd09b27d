/*
 * Keeps an upstream flow's element type T while letting through only the UiDestination.CarWokenUp
 * items, which are tested at runtime by CarWokenUpFilterCollector.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import kotlinx.coroutines.flow.FlowCollector

class CarWokenUpFilterFlow<T>(
    private val upstream: kotlinx.coroutines.flow.Flow<T>
) : kotlinx.coroutines.flow.Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Both casts are unchecked because of erased generics; the filter's `is` test is the only
        // runtime type check.
        @Suppress("UNCHECKED_CAST")
        upstream.collect(CarWokenUpFilterCollector(collector as FlowCollector<Any>) as FlowCollector<T>)
    }
}
