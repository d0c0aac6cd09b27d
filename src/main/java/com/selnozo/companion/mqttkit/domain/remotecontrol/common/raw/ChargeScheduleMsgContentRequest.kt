/*
 * Charge-schedule request with a mode, peak-off start and end as Long, and a repeat flag; Gson
 * omits null fields, so only set values go out.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName

data class ChargeScheduleMsgContentRequest(
    @SerializedName("charge_schedule_mode")
    val chargeScheduleMode: ChargeScheduleMode? = null,

    @SerializedName("peak_off_hour_start")
    val peakOffHourStart: Long? = null,

    @SerializedName("peak_off_hour_end")
    val peakOffHourEnd: Long? = null,

    @SerializedName("repeat_schedule")
    val repeatSchedule: Boolean? = null
)
