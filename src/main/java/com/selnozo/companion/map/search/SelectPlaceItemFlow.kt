/*
 * Flow view of the source that yields only SelectPlaceItem actions, filtered by
 * SelectPlaceItemCollector each time it is collected.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectPlaceItemFlow(
    private val flow: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(com.selnozo.companion.map.search.SelectPlaceItemCollector(collector))
    }
}
