/*
 * Adapts a collector of RecentSearch into a collector of T, emitting the chosen RecentSearch
 * property of each value in arrival order.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.model.RecentSearch
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

class RecentSearchPropertyCollector<T>(
    private val collector: FlowCollector<RecentSearch>,
    private val property: KProperty1<T, RecentSearch>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(property(value))
    }
}
