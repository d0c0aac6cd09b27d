/*
 * Holds a horn reply parsed by Gson: a public OnOffState and a private error code, both null if
 * their key is missing.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums.OnOffState

data class HornMsgContentResponse(
    @SerializedName("horn") val horn: OnOffState? = null,
    @SerializedName("control_errorcode") private val errorCode: Int? = null
)
