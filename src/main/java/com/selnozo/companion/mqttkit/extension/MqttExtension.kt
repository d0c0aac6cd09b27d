/*
 * Turns AWS IoT MQTT manager callbacks into Kotlin flows. One flow connects and emits status names
 * or error messages, and the other subscribes to a topic and emits raw payloads. The work starts
 * when the flow is collected, and awaitClose runs when the collector cancels. Values are emitted
 * with trySend, so they are dropped if the channel buffer is full.
 */
package com.selnozo.companion.mqttkit.extension

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.amazonaws.mobileconnectors.iot.AWSIotMqttSubscriptionStatusCallback
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Kết nối và phát ra trạng thái kết nối (Connection State)
 * Sử dụng cho: AWS IoT Core MQTT Client
 */
fun AWSIotMqttManager.connectFlow(credentials: CognitoCachingCredentialsProvider): Flow<String> =
    callbackFlow {
        // connect is called once per collection, and its callback keeps firing on later status
        // changes.
        this@connectFlow.connect(credentials) { status, e ->
            if (!isActive) return@connect

            // Sends the error message, or "error" when it is null, in place of a status name, so
            // both kinds reach the collector as plain strings.
            if (e != null) {
                Timber.tag("[MQTT]").d("🔴 ===> connection state: CONNECTION ERROR 😤 : ${e.localizedMessage}")
                trySend(e.localizedMessage ?: "error")
                return@connect
            }

            when (status) {
                AWSIotMqttClientStatus.Connecting -> Timber.tag("[MQTT]")
                    .d("🟡 ===> connection state: CONNECTING..... ")

                AWSIotMqttClientStatus.Connected -> Timber.tag("[MQTT]")
                    .d("🟢 ===> connection state: CONNECTED 😆")

                AWSIotMqttClientStatus.ConnectionLost -> Timber.tag("[MQTT]")
                    .d("🔴 ===> connection state: CONNECTION LOST 😤")

                AWSIotMqttClientStatus.Reconnecting -> Timber.tag("[MQTT]")
                    .d("🔴 ===> connection state: RECONNECTING..... 😤")

                else -> Timber.tag("[MQTT]")
                    .d("🔴 ===> connection state: UNKNOWN 😤")
            }
            // status is asserted non-null here because the error case has already returned.
            trySend(status!!.name)
        }

        awaitClose {
            Timber.tag("[MQTT]").d("⚪️ ===> #doConnect ENDED")
        }
    }

/**
 * Lắng nghe dữ liệu từ một Topic cụ thể
 * Sử dụng cho: AWS IoT Core MQTT Client
 */
fun AWSIotMqttManager.subscribeToTopicFlow(
    topic: String,
    qos: AWSIotMqttQos,
    onSuccess: suspend (String) -> Unit
): Flow<ByteArray> = callbackFlow {
    Timber.tag("[MQTT]").d("▶️ ===> START SUBSCRIBE TOPIC: $topic")

    // The callback ignores the topic argument and forwards each payload as received.
    val messageCallback = AWSIotMqttNewMessageCallback { _, payload ->
        trySend(payload)
    }

    // Yêu cầu Subscribe
    this@subscribeToTopicFlow.subscribeToTopic(
        topic, qos,
        object : AWSIotMqttSubscriptionStatusCallback {
            override fun onSuccess() {
                // runBlocking blocks the SDK callback thread until the suspend onSuccess returns.
                runBlocking { onSuccess(topic) }
            }

            override fun onFailure(exception: Throwable) {
                Timber.tag("[MQTT]").d("🔴 ===> SUBSCRIBE topic: $topic FAILURE 😤")
                // Cancels the producer scope with the exception as its cause, which ends
                // collection and still runs awaitClose.
                cancel("SUBSCRIBE topic: $topic FAILURE", exception)
            }
        }, messageCallback
    )

    awaitClose {
        Timber.tag("[MQTT]").d("🔕 ===> UNSUBSCRIBE topic: $topic SUCCESS")
        // This runs whenever the flow closes, including after a failed subscribe.
        this@subscribeToTopicFlow.unsubscribeTopic(topic)
    }
}
