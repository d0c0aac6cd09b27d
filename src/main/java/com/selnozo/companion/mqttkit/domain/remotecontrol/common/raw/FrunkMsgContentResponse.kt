/*
 * Holds a frunk reply: the public LockUnlockState and a private error code that only Gson fills,
 * each null if its key is absent.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums.LockUnlockState

data class FrunkMsgContentResponse(
    @SerializedName("frunk") val frunk: LockUnlockState? = null,
    @SerializedName("control_errorcode") private val errorCode: Int? = null
)
