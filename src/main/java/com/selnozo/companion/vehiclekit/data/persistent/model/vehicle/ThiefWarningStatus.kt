/*
 * Theft warning status, with INACTIVATE as code 0 and ACTIVE as code 1, indexed by code.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class ThiefWarningStatus(val value: Int) {
    INACTIVATE(0),
    ACTIVE(1);

    companion object {
        private val map = values().associateBy(ThiefWarningStatus::value)
    }
}
