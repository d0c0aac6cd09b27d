/*
 * Filters an upstream flow down to ShowPlaceDetailState commands. The element type stays Any?, so
 * consumers still need to cast.
 */
package com.selnozo.companion.feature.navigation.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlaceDetailStateFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PlaceDetailStateCollector(collector))
    }
}
