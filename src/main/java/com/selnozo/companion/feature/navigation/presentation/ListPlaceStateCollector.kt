/*
 * Forwards only MapSearchCommand.ShowListPlaceState values and silently drops every other value,
 * null included. Forwarded values keep their order.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.MapSearchCommand
import kotlinx.coroutines.flow.FlowCollector

internal class ListPlaceStateCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Dropped values emit nothing, so downstream never learns that they arrived.
        if (value !is MapSearchCommand.ShowListPlaceState) {
            return
        }
        collector.emit(value)
    }
}
