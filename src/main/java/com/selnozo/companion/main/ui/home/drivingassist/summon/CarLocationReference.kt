/*
 * Suspending callback object that forwards each car coordinate, including null, to the fragment's
 * handleCarLocaion method.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.here.sdk.core.GeoCoordinates

internal class CarLocationReference(
    private val fragment: SummonModeFragment
) : suspend (GeoCoordinates?) -> Unit {
    override suspend operator fun invoke(p: GeoCoordinates?) {
        fragment.handleCarLocaion(p)
    }
}
