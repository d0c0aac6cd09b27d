/*
 * Carries the window open/close control for an outgoing command. Gson writes it under the plural
 * JSON key "windows". Equality, hashing and printing use only that value.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums.OpenCloseControl

class WindowMsgContentRequest(
    @SerializedName("windows")
    private val windows: OpenCloseControl?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowMsgContentRequest) return false

        if (windows != other.windows) return false

        return true
    }

    override fun hashCode(): Int {
        // Null hashes to 0, which agrees with equals treating two null controls as equal.
        return windows?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "WindowMsgContentRequest(windows=$windows)"
    }
}
