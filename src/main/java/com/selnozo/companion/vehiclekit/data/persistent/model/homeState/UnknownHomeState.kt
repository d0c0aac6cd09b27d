/*
 * Placeholder state with a null statusText; its lateinit priority must be assigned before it is
 * read.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.homeState

class UnknownHomeState: HomeState<Any>() {
    override lateinit var priority: HomeStatePriority
    override var statusText: VehicleStatusText? = null
}
