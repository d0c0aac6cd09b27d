package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only Error commands, widened to Any; BindCommandErrorCast's cast narrows them back.
 */
internal class BindCommandErrorFilter(
    private val source: Flow<SearchLocationViewModel.UiCommand>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(BindCommandErrorFilterCollector(collector))
    }
}
