/*
 * Forwards a place selection to the view model's doSelectPlaceItem and suspends until that call
 * returns.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.model.MapLocation

internal class DoSelectPlaceItemReference(
    private val viewModel: SearchLocationViewModel,
) {
  public suspend operator fun invoke(location: MapLocation) {
    viewModel.doSelectPlaceItem(location)
  }
}
