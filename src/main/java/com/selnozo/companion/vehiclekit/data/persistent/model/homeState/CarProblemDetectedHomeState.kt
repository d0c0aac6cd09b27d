/*
 * Shows a detected car problem. statusText is CarProblemDetected only while the Boolean component
 * is Valid and true, and null when it is false or not valid. Priority starts as
 * CarProblemDetected.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.homeState

import com.selnozo.companion.core.extensions.validity.Validity

class CarProblemDetectedHomeState(val component: Validity<Boolean>) : HomeState<Boolean>() {

    override var priority: HomeStatePriority = HomeStatePriority.CarProblemDetected

    override val statusText: VehicleStatusText?
        get() {
            if (component is Validity.Valid && component.value) {
                return VehicleStatusText.CarProblemDetected
            }
            return null
        }
}
