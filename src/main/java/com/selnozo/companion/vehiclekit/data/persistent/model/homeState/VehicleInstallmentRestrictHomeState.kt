/*
 * Maps the vehicle's immobilization reading to a home-screen status at the
 * VehicleInstallmentRestrict priority. Only a reading that is Valid and holds Inhibited produces
 * the installment restriction text.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.homeState

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ImmobilizationStatus

class VehicleInstallmentRestrictHomeState(
    val validity: Validity<ImmobilizationStatus?>
) : HomeState<ImmobilizationStatus>() {
    override val priority: HomeStatePriority = HomeStatePriority.VehicleInstallmentRestrict

    override val statusText: VehicleStatusText?
        get() {
        // NoEffect and UnInhibited give null, as do a null value and any reading that is not
        // Valid.
        return if (validity is Validity.Valid && (validity as Validity.Valid).value == ImmobilizationStatus.Inhibited) {
            VehicleStatusText.VehicleInstallmentRestrict
        } else {
            null
        }
    }
}
