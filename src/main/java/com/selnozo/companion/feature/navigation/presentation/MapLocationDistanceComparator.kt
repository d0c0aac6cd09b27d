/*
 * A stateless Comparator over MapLocation that reads only lengthInMeters.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.map.model.MapLocation

// Orders locations by distance, largest first.
class MapLocationDistanceComparator : Comparator<MapLocation> {
    override fun compare(o1: MapLocation, o2: MapLocation): Int {
        // Passing o2 before o1 reverses the natural order: with 500 m and 200 m, the result is
        // negative, so 500 m sorts first.
        return compareValuesBy(o2, o1, MapLocation::lengthInMeters)
    }
}
