/*
 * Passes each collected place detail value to the map fragment, which handles showing the place
 * detail state.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSPlaceDetailData

class PlaceDetailCollector(private val fragment: MapFragment) : suspend (BSPlaceDetailData) -> Unit {
    override suspend fun invoke(value: BSPlaceDetailData) {
        fragment.handleShowPlaceDetailState(value)
    }
}
