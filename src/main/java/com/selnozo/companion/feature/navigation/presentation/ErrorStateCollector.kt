/*
 * Passes each ViewModelState.Error on to the wrapped collector and drops every other state, so
 * downstream sees only errors, in upstream order.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.core.base.ViewModelState
import kotlinx.coroutines.flow.FlowCollector

class ErrorStateCollector(
    private val collector: FlowCollector<ViewModelState.Error>
) : FlowCollector<ViewModelState> {

    override suspend fun emit(value: ViewModelState) {
        if (value is ViewModelState.Error) collector.emit(value)
    }
}
