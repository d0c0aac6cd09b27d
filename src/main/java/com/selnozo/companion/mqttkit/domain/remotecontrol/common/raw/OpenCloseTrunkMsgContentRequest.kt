/*
 * Wraps one nullable OpenCloseControl under the JSON key "trunk". With no default, callers must
 * pass it, even as null.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums.OpenCloseControl

data class OpenCloseTrunkMsgContentRequest(
    @SerializedName("trunk") private val trunk: OpenCloseControl?
)
