/*
 * Exposes just the SummonModeTapped actions from upstream through a per-collection filter.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filtered flow lấy riêng UiAction.SummonModeTapped
 */
class SummonModeTappedFilterFlow<T>(private val upstream: Flow<T>) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Upstream restarts for each collector, so each collector sees its own pass.
        upstream.collect(SummonModeTappedFilterCollector(collector))
    }

}
