/*
 * Holds the decoded reply to a valet mode command. It takes the resulting state from "valetmode"
 * and the error code from "control_errorcode". Both are nullable and both take part in equals,
 * hashCode and toString.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums.ActiveDeactiveControlState

class ValetModeMsgContentResponse(
    @SerializedName("valetmode")
    val valetMode: ActiveDeactiveControlState?,
    @SerializedName("control_errorcode")
    private val errorCode: Int?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValetModeMsgContentResponse) return false

        if (valetMode != other.valetMode) return false
        if (errorCode != other.errorCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = valetMode?.hashCode() ?: 0
        // Combines the fields as 31 * first + second, with nulls as 0. For example, a null state
        // with code 6 gives 6.
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ValetModeMsgContentResponse(valetMode=$valetMode, errorCode=$errorCode)"
    }
}
