/*
 * Maps a UiAction flow to a RequestSearchPayload flow lazily: nothing runs until collect, and each
 * collect drives the upstream through an InitDataPayloadMapCollector that applies the property to
 * every action.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.search.SearchLocationViewModel.UiAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

class InitDataPayloadMapFlow(
    private val flow: Flow<UiAction>,
    private val property: KProperty1<UiAction, RequestSearchPayload>
) : Flow<RequestSearchPayload> {
    override suspend fun collect(collector: FlowCollector<RequestSearchPayload>) {
        flow.collect(InitDataPayloadMapCollector(collector, property))
    }
}
