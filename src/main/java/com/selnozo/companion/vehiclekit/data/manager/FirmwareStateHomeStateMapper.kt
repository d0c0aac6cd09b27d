/*
 * Wraps a Validity carrying a FirmwareUpdateState in a FirmwareStateHomeState, as an RxJava map
 * step.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.FirmwareUpdateState
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.FirmwareStateHomeState
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.HomeState
import io.reactivex.rxjava3.functions.Function

internal object FirmwareStateHomeStateMapper : Function<Validity<*>, HomeState<*>> {
    /**
     * Only the Validity wrapper is checked at run time, not the FirmwareUpdateState payload.
     */
    override fun apply(newFw: Validity<*>) = FirmwareStateHomeState((newFw as Validity<FirmwareUpdateState>))
}
