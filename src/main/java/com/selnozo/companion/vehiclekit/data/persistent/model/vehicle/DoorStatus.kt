/*
 * Pairs a door's closed and opened states with the codes 0 and 1.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class DoorStatus(val value: Int) {
    Closed(0),
    Opened(1);

    companion object {
        private val map = DoorStatus.values().associateBy(DoorStatus::value)
    }
}
