/*
 * Cold filtering flow: each collect call collects upstream anew through
 * ShowSearchErrorFilterCollector, letting only ShowSearchError values through.
 */
package com.selnozo.companion.feature.navigation.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowSearchErrorFilterFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ShowSearchErrorFilterCollector(collector))
    }
}
