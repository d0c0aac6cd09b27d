/*
 * Gson-mapped message names, each read and written as the JSON string equal to its own name.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common

import com.google.gson.annotations.SerializedName

enum class MessageName {
    @SerializedName("TEST_COMMAND")
    TEST_COMMAND,

    @SerializedName("REMOTE_CONTROL")
    REMOTE_CONTROL,

    @SerializedName("REMOTE_CONFIG")
    REMOTE_CONFIG;
}
