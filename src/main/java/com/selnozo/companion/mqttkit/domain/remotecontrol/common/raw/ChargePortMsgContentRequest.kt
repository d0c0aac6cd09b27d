/*
 * Charge-port request carrying an UnlockControl under chargeport; Gson drops the key when the
 * value is null.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums.UnlockControl

data class ChargePortMsgContentRequest(
    @SerializedName("chargeport")
    val chargePort: UnlockControl?
)
