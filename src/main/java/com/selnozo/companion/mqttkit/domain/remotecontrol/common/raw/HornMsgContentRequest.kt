/*
 * Wraps one nullable OnOffControl under the JSON key "horn" so Gson can write it into a request.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums.OnOffControl

data class HornMsgContentRequest(
    @SerializedName("horn") private val horn: OnOffControl?
)
