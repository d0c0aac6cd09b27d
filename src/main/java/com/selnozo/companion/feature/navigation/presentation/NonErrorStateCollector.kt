/*
 * Forwards every ViewModelState except Error states, which are dropped, so downstream sees only
 * non-error states.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.core.base.ViewModelState
import kotlinx.coroutines.flow.FlowCollector

internal class NonErrorStateCollector(
    private val collector: FlowCollector<ViewModelState>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast comes before the check, so a value that is not a ViewModelState throws instead
        // of being skipped.
        val state = value as ViewModelState
        if (state is ViewModelState.Error) {
            return
        }
        collector.emit(state)
    }
}
