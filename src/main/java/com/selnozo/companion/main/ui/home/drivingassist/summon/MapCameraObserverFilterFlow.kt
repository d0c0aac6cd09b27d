/*
 * Yields only MapCameraObserver actions from upstream by wrapping the collector before collecting.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filtered flow lấy riêng UiAction.MapCameraObserver
 */
class MapCameraObserverFilterFlow<T>(
    private val upstream: Flow<T>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Nothing is buffered: each matching value goes straight to the caller's collector.
        upstream.collect(MapCameraObserverFilterCollector(collector))
    }

}
