/*
 * Wraps a Validity holding a battery reading in a BatteryStatusHomeState, as an RxJava map step.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.BatteryStatusHomeState
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.HomeState
import io.reactivex.rxjava3.functions.Function

internal object BatteryStatusHomeStateMapper : Function<Validity<*>, HomeState<*>> {
    /**
     * Generics are erased, so this cast checks only that the input is a Validity, not that it
     * holds an Int.
     */
    override fun apply(validity: Validity<*>) = BatteryStatusHomeState((validity as Validity<Int>))
}
