/*
 * Casts each untyped value to ActivityResultOk and forwards it; any other value, null included,
 * throws ClassCastException and ends the collection.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.FlowCollector

internal class ActivityResultOkTypedCollector(
    private val collector: FlowCollector<SearchLocationViewModel.UiCommand.ActivityResultOk>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        collector.emit(value as SearchLocationViewModel.UiCommand.ActivityResultOk)
    }
}
