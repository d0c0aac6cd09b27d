/*
 * Shows a pending ownership transfer. statusText is TransferOwnershipPending only while the
 * Boolean component is Valid and true, and null otherwise. Priority starts as
 * TransferOwnershipPending.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.homeState

import com.selnozo.companion.core.extensions.validity.Validity

class TransferOwnershipPendingHomeState(val component: Validity<Boolean>) :
    HomeState<Boolean>() {

    override var priority: HomeStatePriority = HomeStatePriority.TransferOwnershipPending

    override val statusText: VehicleStatusText?
        get() {
            if (component is Validity.Valid && component.value) {
                return VehicleStatusText.TransferOwnershipPending
            }
            return null
        }
}
