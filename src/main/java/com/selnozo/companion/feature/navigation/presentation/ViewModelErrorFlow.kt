/*
 * Cold flow of errors only: each collect call collects the ViewModelState upstream anew through
 * ErrorStateCollector, which drops every non-error state.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.core.base.ViewModelState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ViewModelErrorFlow(
    private val upstream: Flow<ViewModelState>
) : Flow<ViewModelState.Error> {

    override suspend fun collect(collector: FlowCollector<ViewModelState.Error>) {
        upstream.collect(ErrorStateCollector(collector))
    }
}
