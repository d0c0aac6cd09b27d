/*
 * Gson-mapped lock or unlock command, without an INVALID value or a status-string conversion.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums

import com.google.gson.annotations.SerializedName

enum class LockUnlockControl {
    @SerializedName("LOCK")
    LOCK,

    @SerializedName("UNLOCK")
    UNLOCK;
}
