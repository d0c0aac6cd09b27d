/*
 * Adapts a source flow so that every value reaching a collector first passes through
 * SuggestionPairsCollector. Each collect call starts a fresh collection of source.
 */
package com.selnozo.companion.map.search

import com.here.sdk.search.Suggestion
import com.selnozo.companion.map.model.MapLocation

@Suppress("UNCHECKED_CAST")
class SuggestionPairsFlow(
    private val source: kotlinx.coroutines.flow.Flow<Any?>,
    private val self: SearchLocationFragment,
) : kotlinx.coroutines.flow.Flow<List<Pair<Suggestion?, MapLocation?>>> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<List<Pair<Suggestion?, MapLocation?>>>) {
        source.collect(SuggestionPairsCollector(collector, self))
    }
}
