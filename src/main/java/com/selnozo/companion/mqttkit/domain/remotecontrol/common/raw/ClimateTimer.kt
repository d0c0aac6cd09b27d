/*
 * Lists the two schedule timer actions, serialized under their own names.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName

enum class ClimateTimer {
    @SerializedName("TURN_ON_SCHEDULE") TURN_ON_SCHEDULE,
    @SerializedName("TURN_OFF_SCHEDULE") TURN_OFF_SCHEDULE;

    /**
     * Always returns a value: "1" for on, "0" for off.
     */
    fun toStatusString(): String? {
        return when (this) {
            TURN_ON_SCHEDULE -> "1"
            TURN_OFF_SCHEDULE -> "0"
        }
    }
}
