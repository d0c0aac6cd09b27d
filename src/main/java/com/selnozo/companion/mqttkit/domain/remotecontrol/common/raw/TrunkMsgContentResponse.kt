/*
 * Holds the decoded reply to a trunk command. It takes a lock/unlock state from "trunk" and the
 * error code from "control_errorcode". Both may be null, and equals, hashCode and toString cover
 * both.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums.LockUnlockState

class TrunkMsgContentResponse(
    @SerializedName("trunk")
    val trunk: LockUnlockState?,
    @SerializedName("control_errorcode")
    private val errorCode: Int?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrunkMsgContentResponse) return false

        if (trunk != other.trunk) return false
        if (errorCode != other.errorCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = trunk?.hashCode() ?: 0
        // Computes 31 * first + second with nulls as 0. For example, a null state and code 4 yield
        // 4.
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TrunkMsgContentResponse(trunk=$trunk, errorCode=$errorCode)"
    }
}
