/*
 * Wraps one nullable LockUnlockControl under the JSON key "doors" for Gson to write into a
 * request; it has no default, so callers must pass it, even as null.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums.LockUnlockControl

data class DoorMsgContentRequest(
    @SerializedName("doors") private val doors: LockUnlockControl?
)
