/*
 * Callbacks the vehicle detail sheet invokes from its share, directions and photo buttons.
 */
package com.selnozo.companion.feature.navigation.presentation.vehicledetail

import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSDetailAction

interface VehicleDetailAction : MapBSDetailAction {
  fun share()
  fun getDirections()
  fun seePhotos()
}
