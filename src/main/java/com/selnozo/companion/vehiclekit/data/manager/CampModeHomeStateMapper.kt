/*
 * RxJava mapping step that turns an untyped Validity into a CampModeHomeState.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.CampModeStatus
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.CampModeHomeState
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.HomeState
import io.reactivex.rxjava3.functions.Function

internal object CampModeHomeStateMapper : Function<Validity<*>, HomeState<*>> {
    override fun apply(campModeValidity: Validity<*>): HomeState<*> {
        // The cast to Validity<CampModeStatus> is unchecked. Because generics are erased at
        // runtime, only the Validity type is verified here, not the CampModeStatus payload.
        return CampModeHomeState((campModeValidity as Validity<CampModeStatus>))
    }
}
