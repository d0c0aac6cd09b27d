/*
 * Forwards only VehicleTagSelected actions to the wrapped collector; the type check drops every
 * other value, so nothing else reaches downstream.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import com.selnozo.companion.global.vinfastid.chargingtransaction.filter.GLBillFilterViewModel.UiAction.VehicleTagSelected
import kotlinx.coroutines.flow.FlowCollector

class VehicleTagSelectedFilterCollector<T>(
    private val collector: FlowCollector<Any>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is VehicleTagSelected)
            collector.emit(value)
    }

}
