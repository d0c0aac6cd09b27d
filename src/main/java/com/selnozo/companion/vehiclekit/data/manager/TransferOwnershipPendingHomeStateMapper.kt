/*
 * RxJava mapping step that wraps a transfer-data Validity, expected to hold a Boolean, into a
 * TransferOwnershipPendingHomeState.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.HomeState
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.TransferOwnershipPendingHomeState
import io.reactivex.rxjava3.functions.Function

internal object TransferOwnershipPendingHomeStateMapper : Function<Validity<*>, HomeState<*>> {
    override fun apply(transferDataValidity: Validity<*>): HomeState<*> {
        // Only the Validity type is enforced at runtime; the Boolean payload type is assumed and
        // never checked here.
        return TransferOwnershipPendingHomeState((transferDataValidity as Validity<Boolean>))
    }
}
