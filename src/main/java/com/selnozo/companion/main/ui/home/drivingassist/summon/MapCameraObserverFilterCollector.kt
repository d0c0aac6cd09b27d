/*
 * Lets MapCameraObserver actions through to downstream; non-matching values never reach it.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import kotlinx.coroutines.flow.FlowCollector

class MapCameraObserverFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is SummonModeViewModel.UiAction.MapCameraObserver) {
            // Downstream suspension here pauses upstream, so slow handling slows emission.
            downstream.emit(value)
        }
    }

}
