package com.selnozo.companion.map.search

import com.selnozo.companion.map.search.SearchLocationViewModel.UiAction
import com.selnozo.companion.map.search.SearchLocationViewModel.UiAction.InitData
import kotlinx.coroutines.flow.FlowCollector

class InitDataCastCollector(
    private val collector: FlowCollector<UiAction.InitData>
) : FlowCollector<UiAction> {
    override suspend fun emit(value: UiAction) {
        // Throws ClassCastException for any non-InitData value, which ends the upstream
        // collection.
        collector.emit(value as InitData)
    }
}
