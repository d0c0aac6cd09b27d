/*
 * Turns a stream of UI commands into the search payloads they carry by wrapping each downstream
 * collector in one that reads the payload.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

internal class BindCommandActivityResultOkMap(
    private val source: Flow<SearchLocationViewModel.UiCommand>,
    private val property: KProperty1<SearchLocationViewModel.UiCommand.ActivityResultOk, ResponseSearchPayload>,
) : Flow<ResponseSearchPayload> {
    override suspend fun collect(collector: FlowCollector<ResponseSearchPayload>) {
        // Each call to collect starts a fresh pass over the source.
        source.collect(BindCommandActivityResultOkMapCollector(collector, property))
    }
}
