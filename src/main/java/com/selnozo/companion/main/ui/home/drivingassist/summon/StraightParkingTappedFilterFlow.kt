/*
 * Narrows upstream to StraightParkingTapped actions, emitting them in their original order.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filtered flow lấy riêng UiAction.StraightParkingTapped
 */
class StraightParkingTappedFilterFlow<T>(private val upstream: Flow<T>) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Filtering runs inside this call; the flow starts no coroutine of its own.
        upstream.collect(StraightParkingTappedFilterCollector(collector))
    }

}
