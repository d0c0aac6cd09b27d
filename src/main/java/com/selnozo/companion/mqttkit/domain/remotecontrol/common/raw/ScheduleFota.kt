package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName

/**
 * Names the three scheduling actions, which Gson writes and reads as the same uppercase strings as
 * the constants.
 */
enum class ScheduleFota {
    @SerializedName("SET_SCHEDULE")
    SET_SCHEDULE,

    @SerializedName("SET_RESCHEDULE")
    SET_RESCHEDULE,

    @SerializedName("POSTPONE_SCHEDULE")
    POSTPONE_SCHEDULE,
}
