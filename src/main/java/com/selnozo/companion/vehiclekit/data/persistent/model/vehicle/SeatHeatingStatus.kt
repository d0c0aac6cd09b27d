/*
 * Enumerates seat heating levels from off up to stage three, each tied to an integer code.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class SeatHeatingStatus(val value: Int) {
    Off(0),
    Stage1(1),
    Stage2(2),
    Stage3(3);

    companion object {
        private val map = values().associateBy(SeatHeatingStatus::value)
    }
}
