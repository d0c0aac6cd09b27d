/*
 * RxJava mapping step that wraps an untyped Validity, expected to hold a PetModeStatus, into a
 * PetModeHomeState.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.PetModeStatus
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.HomeState
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.PetModeHomeState
import io.reactivex.rxjava3.functions.Function

internal object PetModeHomeStateMapper : Function<Validity<*>, HomeState<*>> {
    override fun apply(petModeValidity: Validity<*>): HomeState<*> {
        // The cast is unchecked because of generic erasure: a Validity carrying some other payload
        // passes here unnoticed.
        return PetModeHomeState((petModeValidity as Validity<PetModeStatus>))
    }
}
