/*
 * Turns a flow of InitData into a flow of RequestSearchPayload: each collect subscribes upstream
 * and hands every item, together with the given property reference, to InitDataPayloadCollector
 * for extraction.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.search.SearchLocationViewModel.UiAction.InitData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

class InitDataPayloadFlow(
    private val flow: Flow<InitData>,
    private val property: KProperty1<InitData, RequestSearchPayload>
) : Flow<RequestSearchPayload> {
    override suspend fun collect(collector: FlowCollector<RequestSearchPayload>) {
        flow.collect(InitDataPayloadCollector(collector, property))
    }
}
