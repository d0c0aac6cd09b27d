/*
 * Breaks ties from another location comparator by membership in the category filter.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.map.model.MapLocation

class ThenByFilterComparator(
    private val first: Comparator<MapLocation>,
    private val fragment: MapFragment,
) : Comparator<MapLocation> {
    override fun compare(o1: MapLocation, o2: MapLocation): Int {
        // On a tie, the filter is read again from the fragment's config manager, and false
        // compares below true, so the current setting decides.
        val result = first.compare(o1, o2)
        // On a tie, locations outside the current category filter come first.
        return if (result == 0) compareValues(
            o1.isInCategory(fragment.configManager.categoryFilter()),
            o2.isInCategory(fragment.configManager.categoryFilter())
        )
        else result
    }
}
