/*
 * Gson-mapped message kinds (request, response or version notification), each serialized as its
 * own name.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common

import com.google.gson.annotations.SerializedName

enum class MessageType {
    @SerializedName("NOTIFICATION_VERSION")
    NOTIFICATION_VERSION,

    @SerializedName("REQUEST")
    REQUEST,

    @SerializedName("RESPONSE")
    RESPONSE;
}
