/*
 * RxJava mapping step that wraps a car-problem Validity, expected to hold a Boolean, into a
 * CarProblemDetectedHomeState.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.CarProblemDetectedHomeState
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.HomeState
import io.reactivex.rxjava3.functions.Function

internal object CarProblemDetectedHomeStateMapper : Function<Validity<*>, HomeState<*>> {
    override fun apply(problemValidity: Validity<*>): HomeState<*> {
        // The cast is unchecked at runtime, so only the Validity type itself is verified, never
        // the Boolean payload.
        return CarProblemDetectedHomeState((problemValidity as Validity<Boolean>))
    }
}
