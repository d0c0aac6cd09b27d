/*
 * Reads only control_errorcode, and the field stays null when that key is absent.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName

data class BaseErrorResponse(
    @SerializedName("control_errorcode")
    var errorCode: Int? = null
)
