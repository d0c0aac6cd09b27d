/*
 * Filters an upstream flow down to ShowListPlaceState commands. The element type stays Any?, so
 * consumers still need a cast.
 */
package com.selnozo.companion.feature.navigation.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ListPlaceStateFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ListPlaceStateCollector(collector))
    }
}
