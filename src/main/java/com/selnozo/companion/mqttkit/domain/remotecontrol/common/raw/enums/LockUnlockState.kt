/*
 * Gson-mapped lock state that, unlike LockUnlockControl, also carries INVALID.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums

import com.google.gson.annotations.SerializedName

enum class LockUnlockState {
    @SerializedName("LOCK")
    LOCK,

    @SerializedName("UNLOCK")
    UNLOCK,

    @SerializedName("INVALID")
    INVALID;

    /**
     * LOCK gives "0" and UNLOCK gives "1"; INVALID gives null, so callers must handle a missing
     * status.
     */
    fun toStatusString(): String? {
        return when (this) {
            LOCK -> "0"
            UNLOCK -> "1"
            INVALID -> null
        }
    }
}
