/*
 * Declares the callbacks for a charging station detail screen: going back, choosing a location,
 * and opening a promotion.
 */
package com.selnozo.companion.feature.navigation.presentation.placedetail

import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSDetailAction

interface GLChargingStationDetailAction : MapBSDetailAction {
    fun onBack()
    fun onLocationSelected(locationId: String)
    fun onPromotion()
}
