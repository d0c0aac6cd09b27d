/*
 * Wraps one nullable HeadlightControl under the JSON key "headlight" for a request.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName

data class HeadlightsMsgContentRequest(
    @SerializedName("headlight") private val headlight: HeadlightControl?
)
