/*
 * Carries the outcome of creating or updating a scheduled install, together with its scheduled
 * time and schedule type.
 */
package com.selnozo.companion.settings.ui.fota.fe34

import com.selnozo.companion.vehiclekit.data.persistent.model.fota.ScheduleType

data class CreateOrUpdateScheduleInstallApiResult(
    val success: Boolean, val timeSchedule: Long, val type: ScheduleType
)
