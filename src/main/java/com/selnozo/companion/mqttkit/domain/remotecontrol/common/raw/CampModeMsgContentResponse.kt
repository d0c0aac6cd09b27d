/*
 * Camp-mode response; every field defaults to null, so any key absent from the JSON leaves its
 * field null, errorCode included.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums.ActiveDeactiveControlState

data class CampModeMsgContentResponse(
    @SerializedName("campmode")
    var campMode: ActiveDeactiveControlState? = null,

    @SerializedName("control_errorcode")
    var errorCode: Int? = null
)
