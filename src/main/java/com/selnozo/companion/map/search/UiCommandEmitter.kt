/*
 * A suspending function object that emits each command it is invoked with into the shared flow, so
 * callers wait whenever that flow's emit suspends.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.MutableSharedFlow

private class UiCommandEmitter(
    private val receiver: MutableSharedFlow<SearchLocationViewModel.UiCommand>
) : suspend (SearchLocationViewModel.UiCommand) -> Unit {
    override suspend fun invoke(command: SearchLocationViewModel.UiCommand) {
        receiver.emit(command)
    }
}
