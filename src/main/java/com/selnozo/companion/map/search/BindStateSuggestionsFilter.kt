/*
 * Each collect call starts a fresh collection of source and routes it through
 * BindStateSuggestionsFilterCollector, which forwards only non-empty lists to the given collector.
 */
package com.selnozo.companion.map.search

import com.here.sdk.search.Suggestion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suppresses empty suggestion lists; non-empty lists pass through unchanged.
 */
internal class BindStateSuggestionsFilter(
    private val source: Flow<List<Suggestion>>,
) : Flow<List<Suggestion>> {
    override suspend fun collect(collector: FlowCollector<List<Suggestion>>) {
        source.collect(BindStateSuggestionsFilterCollector(collector))
    }
}
