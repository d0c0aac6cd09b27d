/*
 * Anti-theft alarm state, with INACTIVATE as code 0 and ACTIVE as code 1.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class ThiefAlarmState(val value: Int) {
    INACTIVATE(0),
    ACTIVE(1);

    companion object {
        private val map = values().associateBy(ThiefAlarmState::value)
    }
}
