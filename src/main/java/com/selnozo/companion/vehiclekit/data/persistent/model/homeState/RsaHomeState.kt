/*
 * Shows a towing status. statusText is Rsa only when the component is Valid with
 * RsaState.RSA_TOWING, and null for any other RSA state or an invalid component. Priority starts
 * as Towing.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.homeState

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.rsa.RsaState

class RsaHomeState(val component: Validity<RsaState>) : HomeState<RsaState>() {

    override var priority: HomeStatePriority = HomeStatePriority.Towing

    override val statusText: VehicleStatusText?
        get() {
            if (component is Validity.Valid && component.value == RsaState.RSA_TOWING) {
                return VehicleStatusText.Rsa
            }
            return null
        }
}
