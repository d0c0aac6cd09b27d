/*
 * Charge-control response that echoes target_soc and charging_control beside control_errorcode;
 * every field starts null and stays null when its key is absent.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName

data class ChargeControlMsgContentResponse(
    @SerializedName("target_soc")
    var targetSoc: Int? = null,

    @SerializedName("charging_control")
    var chargingControl: ChargingControl? = null,

    @SerializedName("control_errorcode")
    var errorCode: Int? = null
)
