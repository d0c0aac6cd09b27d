/*
 * Holds the search screen's state as an optional place list and an optional single place detail,
 * both null by default.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel

import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSListPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSPlaceDetailData

data class MapSearchState(
    val listPlaceDetail: BSListPlaceDetailData? = null,
    val placeDetail: BSPlaceDetailData? = null,
) {
    companion object {
        /**
         * The lazy delegate builds the default instance on first read and keeps it, so emptyState
         * always returns that same object.
         */
        private val emptyStateLazy by lazy { createEmptyState() }

        val emptyState: MapSearchState
            get() = emptyStateLazy

        private fun createEmptyState(): MapSearchState {
            return MapSearchState()
        }
    }
}
