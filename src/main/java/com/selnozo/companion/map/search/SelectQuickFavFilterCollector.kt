package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.FlowCollector

// Casts every upstream value; a null value fails the cast.
internal class SelectQuickFavFilterCollector(
    private val downstream: FlowCollector<SearchLocationViewModel.UiAction.SelectQuickFav>,
) : FlowCollector<Any?> {
  public override suspend fun emit(`value`: Any?) {
    // A value of another type throws ClassCastException, which ends collection of the upstream
    // flow.
    downstream.emit(value as SearchLocationViewModel.UiAction.SelectQuickFav)
  }
}
