/*
 * Uses the first comparator, and orders the two locations by title only when it returns zero.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.map.model.MapLocation

class ThenByNameComparator(private val first: Comparator<MapLocation>) : Comparator<MapLocation> {
    override fun compare(o1: MapLocation, o2: MapLocation): Int {
        return first.compare(o1, o2).takeIf { it != 0 } ?: compareValues(o1.title, o2.title)
    }
}
