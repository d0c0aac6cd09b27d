/*
 * RxJava BiFunction that pairs an intrusion Validity and a theft Validity, each expected to hold
 * an Int, into one TheftWarningHomeState.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.HomeState
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.TheftWarningHomeState
import io.reactivex.rxjava3.functions.BiFunction

internal object TheftAlertHomeStateCombiner : BiFunction<Validity<*>, Validity<*>, HomeState<*>> {
    override fun apply(intrusionValidity: Validity<*>, theftValidity: Validity<*>): HomeState<*> {
        // The argument order matters: intrusion goes first and theft second into the constructor.
        // Both casts are unchecked, so payload types are not verified.
        return TheftWarningHomeState((intrusionValidity as Validity<Int>), (theftValidity as Validity<Int>))
    }
}
