/*
 * Passes non-empty suggestion lists through unchanged and drops empty ones, so downstream never
 * receives an empty list.
 */
package com.selnozo.companion.map.search

import com.here.sdk.search.Suggestion
import kotlinx.coroutines.flow.FlowCollector

internal class BindStateSuggestionsFilterCollector(
    private val collector: FlowCollector<List<Suggestion>>,
) : FlowCollector<List<Suggestion>> {
    override suspend fun emit(value: List<Suggestion>) {
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
