/*
 * Charge schedule modes, either NONE or charging limited to peak-off time, each serialized as its
 * name.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName

enum class ChargeScheduleMode {
    @SerializedName("NONE")
    NONE,

    @SerializedName("CHARGE_IN_PEAK_OFF_TIME_ONLY")
    CHARGE_IN_PEAK_OFF_TIME_ONLY
}
