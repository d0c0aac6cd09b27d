/*
 * Presents an untyped upstream as a flow of ShowPlaceDetailState: each collect call collects
 * upstream anew and routes every element through a ShowPlaceDetailStateCollector wrapping the
 * caller's collector.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.MapSearchCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowPlaceDetailStateFlow(
    private val upstream: Flow<*>
) : Flow<MapSearchCommand.ShowPlaceDetailState> {

    override suspend fun collect(collector: FlowCollector<MapSearchCommand.ShowPlaceDetailState>) {
        upstream.collect(ShowPlaceDetailStateCollector(collector))
    }
}
