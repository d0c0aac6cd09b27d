package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only Error commands, widened to Any; BindCommandFilter8's cast narrows them back.
 */
internal class BindCommandFilter7(
    private val source: Flow<SearchLocationViewModel.UiCommand>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(BindCommandFilter7Collector(collector))
    }
}
