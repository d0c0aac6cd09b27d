/*
 * Carries one nullable UnlockControl under the JSON key "frunk"; it has no default, so it must be
 * passed explicitly.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums.UnlockControl

data class FrunkMsgContentRequest(
    @SerializedName("frunk") private val frunk: UnlockControl?
)
