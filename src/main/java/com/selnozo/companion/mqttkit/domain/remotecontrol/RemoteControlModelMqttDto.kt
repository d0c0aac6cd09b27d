/*
 * Holds one remote-control MQTT message as parsed from JSON: transaction id, timestamp, message
 * type, name, command and content, plus an error code and text.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.MessageCommand
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.MessageName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.MessageType

/**
 * The short key "c" fills market and "ts" fills timestamp; the other keys are snake_case forms of
 * the field names. With every parameter defaulted, a no-argument constructor exists, so keys
 * missing from a message leave their fields null.
 */
data class RemoteControlModelMqttDto(@SerializedName("c")
                                    var market: String? = null,
    @SerializedName("trans_id")
    var transId: String? = null,
    @SerializedName("ts")
    var timestamp: Long? = null,
    @SerializedName("version")
    var version: String? = null,
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("message_type")
    var messageType: MessageType? = null,
    @SerializedName("supported_commands")
    var supportedCommands: List<MessageCommand>? = null,
    @SerializedName("message_name")
    var messageName: MessageName? = null,
    @SerializedName("message_command")
    var messageCommand: MessageCommand? = null,
    @SerializedName("message_content")
    var messageContent: String? = null,
    @SerializedName("error_code")
    var errorCode: Int? = null,
    @SerializedName("error_text")
    var errorText: String? = null
)
