/*
 * Re-emits only WakeUpTapped actions from upstream, unchanged and in order.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filtered flow lấy riêng UiAction.WakeUpTapped
 */
class WakeUpTappedFilterFlow<T>(private val upstream: Flow<T>) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect call wraps the caller's collector in a new filter first.
        upstream.collect(WakeUpTappedFilterCollector(collector))
    }

}
