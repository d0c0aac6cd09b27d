/*
 * Passes on only the ActivityResultOk commands from an untyped stream, dropping every other value,
 * including null.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.FlowCollector

internal class ActivityResultOkCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is SearchLocationViewModel.UiCommand.ActivityResultOk) {
            collector.emit(value)
        }
    }
}
