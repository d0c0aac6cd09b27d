package com.selnozo.companion.mqttkit

import com.selnozo.companion.mqttkit.domain.response.ModelMqttDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The vehicle's MQTT connection: one session per signed-in user, one connection per VIN.
 */
interface MQTTManager {
    fun startSession()

    fun endSession()

    fun connect(vinCode: String)

    fun disconnect()

    fun publish(topic: String, data: String)

    /** One Unit per successful subscription. */
    fun getMessages(): SharedFlow<Unit>

    /** The parsed payloads of the vehicle topic. */
    fun getEvents(): SharedFlow<List<ModelMqttDto>>

    fun getConnectionState(): StateFlow<String>

    /** Called on login: starts the session of the signed-in user. */
    fun reconnect() = startSession()

    /** Called when the user is switched or logged out: ends the session and its connection. */
    fun connect() = endSession()

    fun connectionStatus(): Flow<String> = getConnectionState()
}
