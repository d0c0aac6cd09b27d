/*
 * Reads the response payload from each incoming command and forwards it downstream.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

internal class BindCommandActivityResultOkMapCollector(
    private val collector: FlowCollector<ResponseSearchPayload>,
    private val property: KProperty1<SearchLocationViewModel.UiCommand.ActivityResultOk, ResponseSearchPayload>,
) : FlowCollector<SearchLocationViewModel.UiCommand> {
    override suspend fun emit(value: SearchLocationViewModel.UiCommand) {
        // The cast expects upstream to pass only ActivityResultOk commands, because any other
        // command throws ClassCastException here.
        collector.emit(property.get((value as SearchLocationViewModel.UiCommand.ActivityResultOk)))
    }
}
