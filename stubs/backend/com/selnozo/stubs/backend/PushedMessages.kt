/*
 * Plain stand-in for the app's AWS IoT connection (MQTTManagerImpl, the MQTTManager seam): that
 * client only reaches an AWS endpoint on port 443 with Cognito credentials. This one subscribes to
 * the same topic on the broker stand-in (VehiclePush) and hands on the messages as MQTTManagerImpl
 * does: one Unit per subscription, each payload parsed as the app's list of ModelMqttDto.
 */
package com.selnozo.stubs.backend

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selnozo.companion.mqttkit.MQTTManager
import com.selnozo.companion.mqttkit.domain.response.ModelMqttDto
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class PushedMessages(private val push: VehiclePush, private val gson: Gson) : MQTTManager {
    private var unsubscribe: (() -> Unit)? = null
    private val subscriptions = MutableSharedFlow<Unit>(extraBufferCapacity = 8)
    private val events = MutableSharedFlow<List<ModelMqttDto>>(extraBufferCapacity = 64)
    private val state = MutableStateFlow("")

    override fun startSession() = Unit
    override fun endSession() = disconnect()
    override fun connect(vinCode: String) {
        disconnect()
        unsubscribe = push.subscribe(VehiclePush.topic(vinCode)) { payload ->
            events.tryEmit(gson.fromJson(payload, object : TypeToken<List<ModelMqttDto>>() {}.type))
        }
        state.value = "Connected"
        subscriptions.tryEmit(Unit)
    }

    override fun disconnect() {
        unsubscribe?.invoke()
        unsubscribe = null
    }

    override fun publish(topic: String, data: String) = push.publish(topic, data).let { }
    override fun getMessages() = subscriptions
    override fun getEvents() = events
    override fun getConnectionState() = state
}
