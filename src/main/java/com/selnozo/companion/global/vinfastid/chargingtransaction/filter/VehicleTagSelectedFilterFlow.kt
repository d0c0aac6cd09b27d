/*
 * Wraps a source flow so collecting it yields only VehicleTagSelected actions, filtered through
 * VehicleTagSelectedFilterCollector.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VehicleTagSelectedFilterFlow(private val source: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(VehicleTagSelectedFilterCollector(collector))
    }
}
