/*
 * Holds the decoded reply to a pet mode command: the resulting state from "petmode" and the error
 * code from "control_errorcode". Either may be null, and equals, hashCode and toString cover both.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums.ActiveDeactiveControlState

class PetModeMsgContentResponse(
    @SerializedName("petmode")
    val petMode: ActiveDeactiveControlState?,
    @SerializedName("control_errorcode")
    private val errorCode: Int?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PetModeMsgContentResponse) return false

        if (petMode != other.petMode) return false
        if (errorCode != other.errorCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = petMode?.hashCode() ?: 0
        // Combines the fields as 31 * first + second, with nulls as 0. For example, a null state
        // with code 3 hashes to 3, so it equals any other reply with the same pair.
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PetModeMsgContentResponse(petMode=$petMode, errorCode=$errorCode)"
    }
}
