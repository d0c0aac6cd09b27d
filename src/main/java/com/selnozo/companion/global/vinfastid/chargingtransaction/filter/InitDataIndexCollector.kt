package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import kotlinx.coroutines.flow.FlowCollector

class InitDataIndexCollector(
    private val collector: FlowCollector<Int>,
    private val vehicles: List<Vehicle>
) : FlowCollector<GLBillFilterViewModel.UiAction> {

    // Emits the index of the vehicle matching the filter's VIN, or -1 if none matches.
    override suspend fun emit(value: GLBillFilterViewModel.UiAction) {
        // Every upstream action must be InitData; any other type throws ClassCastException here.
        val action = value as GLBillFilterViewModel.UiAction.InitData
        // With VINs [A, B] and filter VIN B, this emits 1.
        collector.emit(vehicles.indexOfFirst { it.vinCode == action.filterObject.vinCode })
    }
}
