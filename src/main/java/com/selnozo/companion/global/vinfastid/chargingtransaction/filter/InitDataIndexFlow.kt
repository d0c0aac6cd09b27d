/*
 * Emits, for each upstream action, the index of the vehicle whose VIN matches its filter, or -1;
 * e.g. VINs A, B and filter VIN B give 1.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitDataIndexFlow(private val upstream: Flow<GLBillFilterViewModel.UiAction>, private val vehicles: List<Vehicle>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Upstream must carry only InitData actions, because the collector casts every value and
        // any other type throws.
        upstream.collect(InitDataIndexCollector(collector, vehicles))
    }
}
