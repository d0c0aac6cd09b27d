/*
 * Flow view of the source that yields only SaveRecentSearch actions, filtered by
 * SaveRecentSearchCollector on every collection.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SaveRecentSearchFlow(private val flow: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(com.selnozo.companion.map.search.SaveRecentSearchCollector(collector))
    }
}
