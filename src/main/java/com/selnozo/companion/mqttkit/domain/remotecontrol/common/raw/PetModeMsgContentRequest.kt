/*
 * Carries the pet mode setting for an outgoing command. Gson writes it under the JSON key
 * "petmode". Equality, hashing and printing all depend on this one value.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums.ActiveDeactiveControlState

class PetModeMsgContentRequest(
    @SerializedName("petmode")
    private val petMode: ActiveDeactiveControlState?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PetModeMsgContentRequest) return false

        if (petMode != other.petMode) return false

        return true
    }

    override fun hashCode(): Int {
        // A null petMode hashes to 0, which matches equals, where two null values count as equal.
        return petMode?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PetModeMsgContentRequest(petMode=$petMode)"
    }
}
