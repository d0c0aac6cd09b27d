/*
 * Turns each SelectPlaceItem into the MapLocation read through the given property reference and
 * emits it downstream, one output per input and in upstream order, suspending while downstream
 * handles it.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.model.MapLocation
import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.FlowCollector

internal class SelectPlaceItemMapLocationCollector(
    private val downstream: FlowCollector<MapLocation>,
    private val property: KProperty1<SearchLocationViewModel.UiAction.SelectPlaceItem, MapLocation>,
) : FlowCollector<SearchLocationViewModel.UiAction.SelectPlaceItem> {
  public override suspend fun emit(`value`: SearchLocationViewModel.UiAction.SelectPlaceItem) {
    downstream.emit(property.get(value))
  }
}
