package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.HomeState
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.NoSignalReceivedState
import io.reactivex.rxjava3.functions.Function

/**
 * A lower priority number wins. sortedBy is stable, so ties keep input order, and any element that
 * is not a HomeState makes the cast throw.
 */
internal object ActiveHomeStateSelector : Function<Array<Any>, HomeState<*>> {
    override fun apply(homeStates: Array<Any>): HomeState<*> {
        // select the active home state from all others by priority
        return homeStates.map { it as HomeState<*> }
            .sortedBy { it.priority }
            .find { it.statusText != null } //find first(topmost) home state with a status text
            ?: NoSignalReceivedState() //or show no-signal state if none has a status text
    }
}
