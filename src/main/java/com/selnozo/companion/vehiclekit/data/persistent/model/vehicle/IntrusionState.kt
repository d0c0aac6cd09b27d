/*
 * Names intrusion detection codes 0 through 3; the private companion map keys each state by its
 * value.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class IntrusionState(val value: Int) {
    NOT_DETECTED(0x00),
    DETECTED(0x01),
    RESERVED(0x02),
    INVALID(0x03);

    companion object {
        private val map = values().associateBy(IntrusionState::value)
    }
}
