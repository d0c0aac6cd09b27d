/*
 * Singleton property reference whose get casts the receiver to SelectPlaceItem and returns its
 * mapLocation, so any receiver of another type makes get throw.
 */
package com.selnozo.companion.map.search

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to SelectPlaceItem.mapLocation.
internal object SelectPlaceItemMapLocationProperty : PropertyReference1Impl(
    SearchLocationViewModel.UiAction.SelectPlaceItem::class.java,
    "mapLocation",
    "getMapLocation()Lcom/selnozo/companion/map/model/MapLocation;",
    0,
) {
  public override fun get(receiver: Any?): Any? = (receiver as SearchLocationViewModel.UiAction.SelectPlaceItem).mapLocation
}
