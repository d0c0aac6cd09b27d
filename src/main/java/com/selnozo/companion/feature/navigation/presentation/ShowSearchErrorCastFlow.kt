/*
 * Narrows an Any? flow to ShowSearchError: each collect call collects upstream anew through
 * ShowSearchErrorCastCollector; placed after ShowSearchErrorFilterFlow, only matching values
 * arrive and no cast fails.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.MapSearchCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowSearchErrorCastFlow(
    private val upstream: Flow<Any?>
) : Flow<MapSearchCommand.ShowSearchError> {

    override suspend fun collect(collector: FlowCollector<MapSearchCommand.ShowSearchError>) {
        upstream.collect(ShowSearchErrorCastCollector(collector))
    }
}
