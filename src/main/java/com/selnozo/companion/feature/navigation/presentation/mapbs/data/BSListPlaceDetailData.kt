/*
 * Immutable payload for a list of places with an optional search title and category; all three
 * flags default to false.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs.data

import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory

data class BSListPlaceDetailData(
    val searchTitle: String?,
    val category: MapLocationCategory?,
    val listPlace: List<MapLocation>,
    val isFilterApplied: Boolean = false,
    val isSearchThisArea: Boolean = false,
    val isViewList: Boolean = false
)
