/*
 * Emits only RemoteParkingTapped actions taken from upstream, with their order kept.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filtered flow lấy riêng UiAction.RemoteParkingTapped
 */
class RemoteParkingTappedFilterFlow<T>(private val upstream: Flow<T>) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Every collect call wraps the caller's collector and starts upstream collection again.
        upstream.collect(RemoteParkingTappedFilterCollector(collector))
    }

}
