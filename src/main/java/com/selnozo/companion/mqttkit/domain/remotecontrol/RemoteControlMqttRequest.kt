/*
 * Outgoing remote-control command serialised to JSON: transaction id, timestamp, user, message
 * type, name, command and content, plus two signatures, a master-profile flag and a wake-up
 * timeout. It has no defaults, so every value must be passed at construction. Because the fields
 * are private and immutable, callers cannot read or change them afterwards except through the
 * generated data-class members.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.MessageCommand
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.MessageName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.MessageType

/**
 * Gson writes these private fields reflectively. isMasterProfile and wakeUpTimeOut keep camelCase
 * keys while the rest use snake_case. Under Gson's default settings, null fields are omitted from
 * the output.
 */
data class RemoteControlMqttRequest(
                                    @SerializedName("trans_id")
                                    private val transId: String?,
                                    @SerializedName("ts")
                                    private val timestamp: Long?,
                                    @SerializedName("user_id")
                                    private val userId: String?,
                                    @SerializedName("message_type")
                                    private val messageType: MessageType?,
                                    @SerializedName("message_name")
                                    private val messageName: MessageName?,
                                    @SerializedName("message_command")
                                    private val messageCommand: MessageCommand?,
                                    @SerializedName("message_content")
                                    private val messageContent: String?,
                                    @SerializedName("signature")
                                    private val signature: String?,
                                    @SerializedName("isMasterProfile")
                                    private val isMasterProfile: Boolean?,
                                    @SerializedName("signature2")
                                    private val signature2: String?,
                                    @SerializedName("wakeUpTimeOut")
                                    private val wakeUpTimeOut: Long?)
