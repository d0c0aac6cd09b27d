/*
 * Camp-mode request body; a null campMode is left out of Gson output, because Gson skips nulls by
 * default.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums.ActiveDeactiveControlState

data class CampModeMsgContentRequest(
    @SerializedName("campmode")
    val campMode: ActiveDeactiveControlState?
)
