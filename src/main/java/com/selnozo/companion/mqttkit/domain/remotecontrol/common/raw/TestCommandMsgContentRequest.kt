/*
 * Builds the payload for a test command, whose only content is a name that Gson writes under the
 * JSON key "name".
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName

class TestCommandMsgContentRequest(
    @SerializedName("name")
    private val name: String = "TestCommand",
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TestCommandMsgContentRequest) return false

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // The name is declared non-null, so its hash is taken without a null fallback.
        return name.hashCode()
    }

    override fun toString(): String {
        return "TestCommandMsgContentRequest(name=$name)"
    }
}
