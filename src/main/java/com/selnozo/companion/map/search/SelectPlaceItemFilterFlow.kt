/*
 * Presents an untyped upstream as a flow of SelectPlaceItem actions by routing every value through
 * SelectPlaceItemFilterCollector, whose cast fails on any other type.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectPlaceItemFilterFlow(
    private val upstream: Flow<Any?>,
) : Flow<SearchLocationViewModel.UiAction.SelectPlaceItem> {
  public override suspend fun collect(collector: FlowCollector<SearchLocationViewModel.UiAction.SelectPlaceItem>) {
    upstream.collect(SelectPlaceItemFilterCollector(collector))
  }
}
