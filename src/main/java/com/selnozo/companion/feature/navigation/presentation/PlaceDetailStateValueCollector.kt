/*
 * Casts each value to ShowPlaceDetailState and forwards it. This only holds on input already
 * filtered to that command.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.MapSearchCommand
import kotlinx.coroutines.flow.FlowCollector

internal class PlaceDetailStateValueCollector(
    private val collector: FlowCollector<MapSearchCommand.ShowPlaceDetailState>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any other value, null included, makes this cast throw and ends the whole collection.
        collector.emit(value as MapSearchCommand.ShowPlaceDetailState)
    }
}
