/*
 * Maps each incoming UiAction to the RequestSearchPayload read through the supplied property and
 * forwards it downstream in order, one emission per input action.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.search.SearchLocationViewModel.UiAction
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

class InitDataPayloadMapCollector(
    private val collector: FlowCollector<RequestSearchPayload>,
    private val property: KProperty1<UiAction, RequestSearchPayload>
) : FlowCollector<UiAction> {
    override suspend fun emit(value: UiAction) {
        collector.emit(property.get(value))
    }
}
