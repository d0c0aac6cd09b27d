/*
 * Callbacks a place list's host implements for selection, favourite toggles and promotion.
 */
package com.selnozo.companion.feature.navigation.presentation.listplace

import com.selnozo.companion.map.model.MapLocation

interface ListPlaceAction {
    fun onPlaceSelected(place: MapLocation)
    fun onFavoriteClick(position: Int)
    fun onPromotionClick()
}
