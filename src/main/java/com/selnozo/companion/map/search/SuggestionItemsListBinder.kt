/*
 * Submits each list of suggestion-location pairs to the SuggestionAdapter, matching the
 * two-argument shape of a list plus a continuation.
 */
package com.selnozo.companion.map.search

import com.here.sdk.search.Suggestion
import com.selnozo.companion.map.adapter.SuggestionAdapter
import com.selnozo.companion.map.model.MapLocation

@Suppress("UNCHECKED_CAST")
internal class SuggestionItemsListBinder(
    private val suggestionsSearchAdapter: SuggestionAdapter,
) : kotlin.jvm.functions.Function2<kotlin.collections.List<Pair<Suggestion?, MapLocation?>>, kotlin.coroutines.Continuation<kotlin.Unit>?, Any?> {
    /**
     * Either side of a pair may be null. SuggestionPairsCollector produces null locations, and
     * LocationPairsCollector produces null suggestions.
     */
    override operator fun invoke(
        p1: kotlin.collections.List<Pair<Suggestion?, MapLocation?>>,
        p2: kotlin.coroutines.Continuation<kotlin.Unit>?,
    ) = suggestionsSearchAdapter.submitList(p1)
}
