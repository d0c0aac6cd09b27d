/*
 * Declares the callbacks that the charging station detail sheet uses to show a station's full info
 * and to open its image gallery.
 */
package com.selnozo.companion.feature.navigation.presentation.placedetail

import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSDetailAction
import vn.selnozo.chargingkitapi.models.ChargingStation

interface ChargingStationDetailAction : MapBSDetailAction {
    fun showStationInfo(station: ChargingStation)
    fun openGallery(identifier: Long)
}
