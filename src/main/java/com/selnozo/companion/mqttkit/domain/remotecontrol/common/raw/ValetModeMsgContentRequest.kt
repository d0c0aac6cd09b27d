/*
 * Carries the valet mode setting for an outgoing command. Gson writes it under the JSON key
 * "valetmode". Equality, hashing and printing depend on that single nullable value.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums.ActiveDeactiveControlState

class ValetModeMsgContentRequest(
    @SerializedName("valetmode")
    private val valetMode: ActiveDeactiveControlState?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValetModeMsgContentRequest) return false

        if (valetMode != other.valetMode) return false

        return true
    }

    override fun hashCode(): Int {
        // Null hashes to 0, which keeps hashCode in step with equals, since two null values count
        // as equal.
        return valetMode?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ValetModeMsgContentRequest(valetMode=$valetMode)"
    }
}
