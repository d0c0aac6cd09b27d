/*
 * Adapts a collector of coordinates so that it can receive map camera observer events. It forwards
 * only each observer's centered value, which may be null.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.here.sdk.core.GeoCoordinates
import com.selnozo.companion.main.ui.home.drivingassist.summon.SummonModeViewModel.UiAction.MapCameraObserver
import kotlinx.coroutines.flow.FlowCollector

class BindToCenteredEventCollector(
    private val collector: FlowCollector<GeoCoordinates?>
) : FlowCollector<MapCameraObserver> {
    /**
     * A null centered value is passed on unchanged rather than skipped.
     */
    override suspend fun emit(value: MapCameraObserver) = collector.emit(value.centered)
}
