/*
 * Holds a door reply that Gson reads: the LockUnlockState under "doors" and an error code, both
 * null when their key is absent.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums.LockUnlockState

data class DoorMsgContentResponse(
    @SerializedName("doors") val doors: LockUnlockState? = null,
    @SerializedName("control_errorcode") private val errorCode: Int? = null
)
