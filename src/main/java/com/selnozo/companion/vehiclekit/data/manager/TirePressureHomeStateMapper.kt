/*
 * Wraps a combined tire-pressure Validity, treated as holding an Int, into a
 * TirePressureHomeState.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.HomeState
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.TirePressureHomeState
import io.reactivex.rxjava3.functions.Function

internal object TirePressureHomeStateMapper : Function<Validity<*>, HomeState<*>> {
    override fun apply(tirePressureValidity: Validity<*>): HomeState<*> {
        // The cast to Validity<Int> is unchecked at runtime because of erasure, so a different
        // payload type is not caught here.
        return TirePressureHomeState((tirePressureValidity as Validity<Int>))
    }
}
