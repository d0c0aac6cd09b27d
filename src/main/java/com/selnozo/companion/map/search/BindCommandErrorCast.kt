/*
 * Narrows an untyped stream to Error commands by casting each element as it is collected.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BindCommandErrorCast(
    private val source: Flow<Any?>,
) : Flow<SearchLocationViewModel.UiCommand.Error> {
    override suspend fun collect(collector: FlowCollector<SearchLocationViewModel.UiCommand.Error>) {
        source.collect(BindCommandErrorCastCollector(collector))
    }
}
