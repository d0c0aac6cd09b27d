/*
 * Suspending callback that passes each device map location, or null, to the fragment's
 * handleDeviceLocation method.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.selnozo.companion.map.model.MapLocation

internal class HandleDeviceLocationReference(
    private val fragment: SummonModeFragment
) : suspend (MapLocation?) -> Unit {
    override suspend operator fun invoke(location: MapLocation?) {
        fragment.handleDeviceLocation(location)
    }
}
