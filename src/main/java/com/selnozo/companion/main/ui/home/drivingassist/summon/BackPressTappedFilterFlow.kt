/*
 * Re-emits only BackPressTapped actions from upstream, unchanged and still typed as T.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filtered flow lấy riêng UiAction.BackPressTapped
 */
class BackPressTappedFilterFlow<T>(
    private val upstream: Flow<T>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // A fresh filter wraps the caller's collector on every collect call, re-running upstream.
        upstream.collect(BackPressTappedFilterCollector(collector))
    }

}
