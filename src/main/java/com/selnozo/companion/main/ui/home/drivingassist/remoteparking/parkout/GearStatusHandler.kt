/*
 * Hands each gear status value to the fragment's handleGearStatus, so the fragment can react to
 * gear changes coming from a flow.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.GearStatus

internal class GearStatusHandler(
    private val fragment: RemoteParkingOutTypeFragment
) : suspend (GearStatus) -> Unit {
    override suspend fun invoke(status: GearStatus) {
        fragment.handleGearStatus(status)
    }
}
