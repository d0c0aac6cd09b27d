/*
 * Gson-mapped command with a single value, so UNLOCK is the only command it can express.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums

import com.google.gson.annotations.SerializedName

enum class UnlockControl {
    @SerializedName("UNLOCK")
    UNLOCK;
}
