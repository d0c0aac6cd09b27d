/*
 * Enumerates the two schedule operations, CREATE and UPDATE.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.fota

enum class ScheduleType {
    CREATE, UPDATE
}
