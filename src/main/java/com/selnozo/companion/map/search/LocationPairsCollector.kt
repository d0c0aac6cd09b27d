/*
 * Turns each emitted list of MapLocation into pairs with a null Suggestion, hides the fragment's
 * no-result layout, then passes the pairs downstream.
 */
package com.selnozo.companion.map.search

import com.here.sdk.search.Suggestion
import com.selnozo.companion.map.model.MapLocation

@Suppress("UNCHECKED_CAST")
class LocationPairsCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<List<Pair<Suggestion?, MapLocation?>>>,
    private val self: SearchLocationFragment,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The source must emit List<MapLocation>; only the List type itself is checked at this
        // cast.
        val w3wPlaces = value as List<MapLocation>
        // Example: [a, b] becomes [(null, a), (null, b)].
        val pairs = w3wPlaces.map { null to it }
        self.hideNoResultLayout()
        downstream.emit(pairs)
    }
}
