/*
 * Wraps an upstream flow so that collectors receive typed ViewModelState values with all Error
 * states removed.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.core.base.ViewModelState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NonErrorStateFlow(private val upstream: Flow<Any?>) : Flow<ViewModelState> {
    override suspend fun collect(collector: FlowCollector<ViewModelState>) {
        upstream.collect(NonErrorStateCollector(collector))
    }
}
