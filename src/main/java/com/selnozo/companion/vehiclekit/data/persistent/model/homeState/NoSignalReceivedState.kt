/*
 * Fixed state with no input: priority is NoSignalReceived and the status text is a non-null
 * NoSignalReceived.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.homeState

import com.selnozo.companion.core.extensions.validity.Validity

class NoSignalReceivedState : HomeState<Any>() {

    private val validity = Validity.Invalid
    override var priority: HomeStatePriority = HomeStatePriority.NoSignalReceived

    override var statusText: VehicleStatusText = VehicleStatusText.NoSignalReceived
}
