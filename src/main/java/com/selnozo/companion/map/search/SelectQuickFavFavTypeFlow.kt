/*
 * Projects a stream of SelectQuickFav actions to their FavoriteType values; each collect call
 * subscribes to upstream again with a fresh SelectQuickFavFavTypeCollector that shares the same
 * property reference.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.model.FavoriteType
import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectQuickFavFavTypeFlow(
    private val upstream: Flow<SearchLocationViewModel.UiAction.SelectQuickFav>,
    private val property: KProperty1<SearchLocationViewModel.UiAction.SelectQuickFav, FavoriteType>,
) : Flow<FavoriteType> {
  public override suspend fun collect(collector: FlowCollector<FavoriteType>) {
    upstream.collect(SelectQuickFavFavTypeCollector(collector, property))
  }
}
