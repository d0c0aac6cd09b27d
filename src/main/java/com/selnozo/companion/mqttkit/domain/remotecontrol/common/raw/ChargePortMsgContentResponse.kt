/*
 * Charge-port response; unlike the request, chargeport reads as a LockUnlockState, and each field
 * stays null when its key is missing.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums.LockUnlockState

data class ChargePortMsgContentResponse(
    @SerializedName("chargeport")
    var chargePort: LockUnlockState? = null,

    @SerializedName("control_errorcode")
    var errorCode: Int? = null
)
