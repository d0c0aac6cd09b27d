/*
 * Filters a stream of UiAction values down to InitData, passing each matching value to the wrapped
 * collector and dropping every other action.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.search.SearchLocationViewModel.UiAction
import com.selnozo.companion.map.search.SearchLocationViewModel.UiAction.InitData
import kotlinx.coroutines.flow.FlowCollector

class InitDataActionCollector(
    private val collector: FlowCollector<UiAction.InitData>
) : FlowCollector<UiAction> {
    override suspend fun emit(value: UiAction) {
        if (value is InitData) collector.emit(value)
    }
}
