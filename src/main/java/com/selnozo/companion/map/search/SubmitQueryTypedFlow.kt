/*
 * Presents an upstream as a typed SubmitQuery flow by collecting it through
 * SubmitQueryTypedCollector, so the upstream must already hold only that type.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SubmitQueryTypedFlow(
  private val flow: Flow<Any?>
) : Flow<SearchLocationViewModel.UiAction.SubmitQuery> {
  override suspend fun collect(collector: FlowCollector<SearchLocationViewModel.UiAction.SubmitQuery>) =
    flow.collect(SubmitQueryTypedCollector(collector))
}
