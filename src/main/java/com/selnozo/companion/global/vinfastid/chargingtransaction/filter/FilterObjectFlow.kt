/*
 * Wraps an untyped action flow so each Apply action goes through a FilterObjectCollector. That
 * collector reads the view model state, the vehicle list and the lazy bill types at emit time.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import com.selnozo.companion.globalkit.model.GLBillType
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterObjectFlow(private val upstream: Flow<Any?>, private val viewModel: GLBillFilterViewModel, private val vehicles: List<Vehicle>, private val lazyBillTypes: Lazy<List<GLBillType>>) : Flow<FilterObject> {
    override suspend fun collect(collector: FlowCollector<FilterObject>) {
        upstream.collect(FilterObjectCollector(collector, viewModel, vehicles, lazyBillTypes))
    }
}
