/*
 * Wraps a Validity carrying an RsaState in an RsaHomeState, as an RxJava map step.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.vehiclekit.data.persistent.model.rsa.RsaState
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.HomeState
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.RsaHomeState
import io.reactivex.rxjava3.functions.Function

internal object RsaHomeStateMapper : Function<Validity<*>, HomeState<*>> {
    /**
     * Only the Validity wrapper is checked at run time, not the RsaState payload.
     */
    override fun apply(validity: Validity<*>) = RsaHomeState((validity as Validity<RsaState>))
}
