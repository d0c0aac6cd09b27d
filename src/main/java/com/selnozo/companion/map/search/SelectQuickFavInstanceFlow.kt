/*
 * Narrows a stream of nullable UiAction values to SelectQuickFav actions typed as Any?,
 * subscribing to upstream again on each collect call.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectQuickFavInstanceFlow(
    private val upstream: Flow<SearchLocationViewModel.UiAction?>,
) : Flow<Any?> {
  public override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(SelectQuickFavInstanceCollector(collector))
  }
}
