/*
 * Forwards every value of the flow that the view model's doQuery returns for the given text into
 * the supplied collector.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * FlatMap that invokes a search query.
 */
class QueryActionFlatMapLatest(
    private val model: SearchLocationViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, text: String) {
        // emitAll suspends until that query flow completes.
        collector.emitAll(model.doQuery(text))
    }
}
