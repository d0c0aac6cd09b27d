/*
 * Holds the decoded reply to a sunroof command: the state from "sunroof" and the error code from
 * "control_errorcode". Both are nullable, and both take part in equals, hashCode and toString.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums.OpenCloseState

class SunroofMsgContentResponse(
    @SerializedName("sunroof")
    val sunroof: OpenCloseState?,
    @SerializedName("control_errorcode")
    private val errorCode: Int?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SunroofMsgContentResponse) return false

        if (sunroof != other.sunroof) return false
        if (errorCode != other.errorCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sunroof?.hashCode() ?: 0
        // Mixes the fields as 31 * first + second with nulls as 0. For example, a null state with
        // code 2 gives 2.
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SunroofMsgContentResponse(sunroof=$sunroof, errorCode=$errorCode)"
    }
}
