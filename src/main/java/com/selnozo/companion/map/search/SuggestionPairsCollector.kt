/*
 * Turns each emitted list of Suggestion into pairs with a null MapLocation, hides the fragment's
 * no-result layout, then emits the pairs downstream.
 */
package com.selnozo.companion.map.search

import com.here.sdk.search.Suggestion
import com.selnozo.companion.map.model.MapLocation

@Suppress("UNCHECKED_CAST")
class SuggestionPairsCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<List<Pair<Suggestion?, MapLocation?>>>,
    private val self: SearchLocationFragment,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val raw = value as List<Suggestion?>
        // Example: [s1, null] becomes [(s1, null), (null, null)], because null entries in the list
        // are kept.
        val pairs = raw.map { it to null }
        self.hideNoResultLayout()
        downstream.emit(pairs)
    }
}
