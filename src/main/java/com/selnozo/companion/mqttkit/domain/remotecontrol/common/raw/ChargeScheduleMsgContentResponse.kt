/*
 * Charge-schedule response that mirrors the request fields plus control_errorcode; all fields
 * default to null, so a reply carrying only an error code leaves the schedule fields null.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName

data class ChargeScheduleMsgContentResponse(
    @SerializedName("charge_schedule_mode")
    var chargeScheduleMode: ChargeScheduleMode? = null,

    @SerializedName("peak_off_hour_start")
    var peakOffHourStart: Long? = null,

    @SerializedName("peak_off_hour_end")
    var peakOffHourEnd: Long? = null,

    @SerializedName("repeat_schedule")
    var repeatSchedule: Boolean? = null,

    @SerializedName("control_errorcode")
    var errorCode: Int? = null
)
