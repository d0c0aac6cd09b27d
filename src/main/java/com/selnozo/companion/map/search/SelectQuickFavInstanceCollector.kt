/*
 * Emits only the values that are SelectQuickFav actions and silently drops null and every other
 * UiAction, so a later cast to SelectQuickFav cannot fail.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.FlowCollector

internal class SelectQuickFavInstanceCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<SearchLocationViewModel.UiAction?> {
  public override suspend fun emit(`value`: SearchLocationViewModel.UiAction?) {
    if (value is SearchLocationViewModel.UiAction.SelectQuickFav) downstream.emit(value)
  }
}
