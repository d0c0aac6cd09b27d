/*
 * A cold flow that turns camera observer events into their centered coordinates. Each collect
 * subscribes to the source again and wraps the downstream collector.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.here.sdk.core.GeoCoordinates
import com.selnozo.companion.main.ui.home.drivingassist.summon.SummonModeViewModel.UiAction.MapCameraObserver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindToCenteredEventFlow(
    private val flow: Flow<MapCameraObserver>
) : Flow<GeoCoordinates?> {
    override suspend fun collect(collector: FlowCollector<GeoCoordinates?>) {
        // This suspends until the source flow completes or the collecting coroutine is cancelled.
        flow.collect(BindToCenteredEventCollector(collector))
    }
}
