/*
 * Forwards each VehicleTagSelected action's position. A null position becomes -1, so downstream
 * always receives an Int.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import kotlinx.coroutines.flow.FlowCollector

class VehicleTagIndexCollector(private val collector: FlowCollector<Int>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as GLBillFilterViewModel.UiAction.VehicleTagSelected
        collector.emit(value.position ?: -1)
    }
}
