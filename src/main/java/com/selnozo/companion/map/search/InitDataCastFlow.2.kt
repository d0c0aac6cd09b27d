package com.selnozo.companion.map.search

import com.selnozo.companion.map.search.SearchLocationViewModel.UiAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Assumes upstream emits only InitData; any other action fails the collection.
 */
class InitDataCastFlow(
    private val flow: Flow<UiAction>
) : Flow<UiAction.InitData> {
    override suspend fun collect(collector: FlowCollector<UiAction.InitData>) {
        flow.collect(InitDataCastCollector(collector))
    }
}
