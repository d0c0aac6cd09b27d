/*
 * Maps a flow of summon UI states to the car's coordinates by wrapping each downstream collector
 * in BindStateCarLocationMapCollector; nothing runs until collected.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.here.sdk.core.GeoCoordinates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindStateCarLocationMap(
    private val flow: Flow<SummonModeViewModel.UiState>
) : Flow<GeoCoordinates?> {
    override suspend fun collect(collector: FlowCollector<GeoCoordinates?>) {
        flow.collect(BindStateCarLocationMapCollector(collector))
    }
}
