/*
 * Casts each value to ShowListPlaceState and forwards it. Any other value, null included, throws
 * and ends collection, so the input must already be filtered.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.MapSearchCommand
import kotlinx.coroutines.flow.FlowCollector

internal class ListPlaceStateValueCollector(
    private val collector: FlowCollector<MapSearchCommand.ShowListPlaceState>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value as MapSearchCommand.ShowListPlaceState)
    }
}
