/*
 * Unwraps each InitData into the RequestSearchPayload read through property and emits it
 * downstream one for one, with no filtering.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.search.SearchLocationViewModel.UiAction.InitData
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

class InitDataPayloadCollector(
    private val collector: FlowCollector<RequestSearchPayload>,
    private val property: KProperty1<InitData, RequestSearchPayload>
) : FlowCollector<InitData> {
    override suspend fun emit(value: InitData) {
        collector.emit(property.get(value))
    }
}
