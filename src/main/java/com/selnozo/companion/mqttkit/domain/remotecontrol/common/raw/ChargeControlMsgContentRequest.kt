/*
 * Charge-control request; Gson omits any field left null, so only the values that are set are
 * sent.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName

data class ChargeControlMsgContentRequest(
    @SerializedName("target_soc")
    val targetSoc: Int? = null,

    @SerializedName("charging_control")
    val chargingControl: ChargingControl? = null
)
