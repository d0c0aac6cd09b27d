/*
 * Presents an untyped upstream as a flow of SelectQuickFav actions by routing every value through
 * SelectQuickFavFilterCollector, whose cast fails on any other type.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectQuickFavFilterFlow(
    private val upstream: Flow<Any?>,
) : Flow<SearchLocationViewModel.UiAction.SelectQuickFav> {
  public override suspend fun collect(collector: FlowCollector<SearchLocationViewModel.UiAction.SelectQuickFav>) {
    upstream.collect(SelectQuickFavFilterCollector(collector))
  }
}
