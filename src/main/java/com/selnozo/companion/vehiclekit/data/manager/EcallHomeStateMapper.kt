/*
 * Wraps a Validity carrying an Int in an EcallHomeState, as an RxJava map step.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.EcallHomeState
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.HomeState
import io.reactivex.rxjava3.functions.Function

internal object EcallHomeStateMapper : Function<Validity<*>, HomeState<*>> {
    /**
     * Only the Validity wrapper is checked at run time, not its Int payload.
     */
    override fun apply(input: Validity<*>) = EcallHomeState((input as Validity<Int>))
}
