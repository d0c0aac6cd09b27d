/*
 * Retypes a flow of Any as a flow of SaveRecentSearch actions via SaveRecentSearchTypedCollector,
 * and collection fails on the first value of another type.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SaveRecentSearchTypedFlow(private val flow: Flow<Any>)
    : Flow<SearchLocationViewModel.UiAction.SaveRecentSearch> {
    override suspend fun collect(collector: FlowCollector<SearchLocationViewModel.UiAction.SaveRecentSearch>) {
        flow.collect(com.selnozo.companion.map.search.SaveRecentSearchTypedCollector(collector))
    }
}
