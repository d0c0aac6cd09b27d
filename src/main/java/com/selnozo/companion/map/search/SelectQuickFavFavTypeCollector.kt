/*
 * Turns each SelectQuickFav action into the FavoriteType read through the given property reference
 * and emits it downstream, one output per input and in upstream order, suspending while downstream
 * handles it.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.model.FavoriteType
import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.FlowCollector

internal class SelectQuickFavFavTypeCollector(
    private val downstream: FlowCollector<FavoriteType>,
    private val property: KProperty1<SearchLocationViewModel.UiAction.SelectQuickFav, FavoriteType>,
) : FlowCollector<SearchLocationViewModel.UiAction.SelectQuickFav> {
  public override suspend fun emit(`value`: SearchLocationViewModel.UiAction.SelectQuickFav) {
    downstream.emit(property.get(value))
  }
}
