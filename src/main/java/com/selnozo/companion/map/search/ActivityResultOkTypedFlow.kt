/*
 * Presents an untyped flow as a typed ActivityResultOk flow by casting every value through
 * ActivityResultOkTypedCollector, so the source must carry nothing else.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ActivityResultOkTypedFlow(
    private val flow: Flow<Any?>
) : Flow<SearchLocationViewModel.UiCommand.ActivityResultOk> {

    override suspend fun collect(collector: FlowCollector<SearchLocationViewModel.UiCommand.ActivityResultOk>) {
        flow.collect(ActivityResultOkTypedCollector(collector))
    }
}
