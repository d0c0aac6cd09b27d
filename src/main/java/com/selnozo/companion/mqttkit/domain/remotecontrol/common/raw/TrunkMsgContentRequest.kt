/*
 * Carries the trunk unlock control for an outgoing command. Gson writes it under the JSON key
 * "trunk". Equality, hashing and printing use only that value.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums.UnlockControl

class TrunkMsgContentRequest(
    @SerializedName("trunk")
    private val trunk: UnlockControl?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrunkMsgContentRequest) return false

        if (trunk != other.trunk) return false

        return true
    }

    override fun hashCode(): Int {
        // Null hashes to 0, consistent with equals treating two null controls as equal.
        return trunk?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "TrunkMsgContentRequest(trunk=$trunk)"
    }
}
