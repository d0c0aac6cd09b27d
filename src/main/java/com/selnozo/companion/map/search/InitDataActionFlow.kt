/*
 * Presents a UiAction flow as an InitData-only flow; each collect starts a fresh upstream
 * collection through an InitDataActionCollector filter.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.search.SearchLocationViewModel.UiAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitDataActionFlow(
    private val flow: Flow<UiAction>
) : Flow<UiAction.InitData> {
    override suspend fun collect(collector: FlowCollector<UiAction.InitData>) {
        flow.collect(InitDataActionCollector(collector))
    }
}
