/*
 * Forwards only MapSearchCommand.ShowPlaceDetailState values and silently drops every other value,
 * null included. Forwarded values keep their arrival order.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.MapSearchCommand
import kotlinx.coroutines.flow.FlowCollector

internal class PlaceDetailStateCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value !is MapSearchCommand.ShowPlaceDetailState) {
            return
        }
        collector.emit(value)
    }
}
