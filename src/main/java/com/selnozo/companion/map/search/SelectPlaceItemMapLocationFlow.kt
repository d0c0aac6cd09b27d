/*
 * Projects a stream of SelectPlaceItem actions to their MapLocation values; each collect call
 * subscribes to upstream again with a fresh SelectPlaceItemMapLocationCollector that shares the
 * same property reference.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.model.MapLocation
import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectPlaceItemMapLocationFlow(
    private val upstream: Flow<SearchLocationViewModel.UiAction.SelectPlaceItem>,
    private val property: KProperty1<SearchLocationViewModel.UiAction.SelectPlaceItem, MapLocation>,
) : Flow<MapLocation> {
  public override suspend fun collect(collector: FlowCollector<MapLocation>) {
    upstream.collect(SelectPlaceItemMapLocationCollector(collector, property))
  }
}
