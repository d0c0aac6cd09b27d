/*
 * Retypes an Any? upstream as ShowListPlaceState. Placed after ListPlaceStateFlow's filter, every
 * cast succeeds; on an unfiltered upstream, the first other value throws inside collect.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.MapSearchCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ListPlaceStateValueFlow(
    private val upstream: Flow<Any?>
) : Flow<MapSearchCommand.ShowListPlaceState> {
    override suspend fun collect(collector: FlowCollector<MapSearchCommand.ShowListPlaceState>) {
        upstream.collect(ListPlaceStateValueCollector(collector))
    }
}
