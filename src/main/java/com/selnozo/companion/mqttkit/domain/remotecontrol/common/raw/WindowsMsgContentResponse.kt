/*
 * Holds the decoded reply to a window command. It takes the state from "windows" and the error
 * code from "control_errorcode". Both may be null, and equals, hashCode and toString cover both.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums.OpenCloseState

class WindowsMsgContentResponse(
    @SerializedName("windows")
    val windows: OpenCloseState?,
    @SerializedName("control_errorcode")
    private val errorCode: Int?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowsMsgContentResponse) return false

        if (windows != other.windows) return false
        if (errorCode != other.errorCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = windows?.hashCode() ?: 0
        // Computes 31 * first + second with nulls as 0. For example, a null state with code 1
        // hashes to 1.
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WindowsMsgContentResponse(windows=$windows, errorCode=$errorCode)"
    }
}
