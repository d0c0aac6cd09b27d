/*
 * Turns an untyped action flow into a flow of vehicle tag indexes by using
 * VehicleTagIndexCollector.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VehicleTagIndexFlow(private val upstream: Flow<Any?>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(VehicleTagIndexCollector(collector))
    }
}
