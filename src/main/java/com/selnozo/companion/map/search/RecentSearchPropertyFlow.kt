/*
 * Exposes a flow of T as a flow of RecentSearch by collecting the source through
 * RecentSearchPropertyCollector, and each collect call restarts the source flow.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.model.RecentSearch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

class RecentSearchPropertyFlow<T>(
    private val flow: Flow<T>,
    private val property: KProperty1<T, RecentSearch>
) : Flow<RecentSearch> {
    override suspend fun collect(collector: FlowCollector<RecentSearch>) {
        flow.collect(com.selnozo.companion.map.search.RecentSearchPropertyCollector(collector, property))
    }
}
