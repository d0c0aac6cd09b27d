package com.selnozo.companion.feature.navigation.presentation.model

import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory

/**
 * Only category and searchAt lack defaults, so both must be passed; category may still be null.
 */
data class SearchCategoryEvent(
    var selected: Boolean = false,
    var category: MapLocationCategory?,
    var searchAt: MapLocation,
    var sort: Boolean = false
)
