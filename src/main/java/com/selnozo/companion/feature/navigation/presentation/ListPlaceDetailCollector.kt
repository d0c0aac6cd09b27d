/*
 * Forwards each place list detail value it receives to the map fragment, which prepares the list
 * place state from it.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSListPlaceDetailData

class ListPlaceDetailCollector(private val fragment: MapFragment) : suspend (BSListPlaceDetailData) -> Unit {
    override suspend fun invoke(value: BSListPlaceDetailData) {
        fragment.prepareShowListPlaceState(value)
    }
}
