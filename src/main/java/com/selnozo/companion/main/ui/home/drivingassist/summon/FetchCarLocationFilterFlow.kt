/*
 * Narrows upstream to FetchCarLocation actions by routing collection through the matching filter
 * collector.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filtered flow lấy riêng UiAction.FetchCarLocation
 */
class FetchCarLocationFilterFlow<T>(
    private val upstream: Flow<T>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Upstream is collected anew for each call, so filtering happens per collector, not
        // shared.
        upstream.collect(
            FetchCarLocationFilterCollector(collector)
        )
    }

}
