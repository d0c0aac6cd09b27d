/*
 * Adds a stop tap to the map bottom-sheet detail callbacks; the location it passes may be null.
 */
package com.selnozo.companion.feature.navigation.presentation.stopdetail

import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSDetailAction
import com.selnozo.companion.map.model.MapLocation

interface StopDetailAction: MapBSDetailAction {
    fun onStopClicked(mapLocation: MapLocation?)
}
