/*
 * Carries the sunroof open/close control for an outgoing command. Gson writes it under the JSON
 * key "sunroof". Equality, hashing and printing depend only on that value.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums.OpenCloseControl

class SunroofMsgContentRequest(
    @SerializedName("sunroof")
    private val sunroof: OpenCloseControl?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SunroofMsgContentRequest) return false

        if (sunroof != other.sunroof) return false

        return true
    }

    override fun hashCode(): Int {
        // Null hashes to 0, which agrees with equals treating two null controls as equal.
        return sunroof?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SunroofMsgContentRequest(sunroof=$sunroof)"
    }
}
