/*
 * Holds the decoded reply to a trunk open/close command. Gson fills the trunk state from the JSON
 * key "trunk" and the error code from "control_errorcode". Both fields may be null when the key is
 * absent.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums.OpenCloseState

class OpenCloseTrunkMsgContentResponse(
    @SerializedName("trunk")
    val trunk: OpenCloseState?,
    @SerializedName("control_errorcode")
    private val errorCode: Int?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenCloseTrunkMsgContentResponse) return false

        if (trunk != other.trunk) return false
        if (errorCode != other.errorCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = trunk?.hashCode() ?: 0
        // Folds the second field in with the usual multiplier 31, with null counting as 0. For
        // example, a null trunk and error code 7 give 31 * 0 + 7 = 7.
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OpenCloseTrunkMsgContentResponse(trunk=$trunk, errorCode=$errorCode)"
    }
}
