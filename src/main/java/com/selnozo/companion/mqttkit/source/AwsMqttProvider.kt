/*
 * Connects to AWS IoT over MQTT for one VIN at a time, subscribes to every TopicEnum topic once
 * connected, and publishes strings. It reports status, payloads and its own log lines to a single
 * MqttSourceCallback. subscribe tears down any previous session, builds a fresh AWSIotMqttManager,
 * then refreshes credentials and connects inside a coroutine. Topic subscriptions start from the
 * Connected status callback. disconnect is the only teardown path and does nothing when no session
 * exists, so setListener should come before subscribe for early events to reach the listener.
 */
package com.selnozo.companion.mqttkit.source

import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.amazonaws.mobileconnectors.iot.AWSIotMqttSubscriptionStatusCallback
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.mqttkit.MqttRef
import com.selnozo.companion.mqttkit.TopicEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class AwsMqttProvider private constructor(private val config: AwsIotConfig, private val dependence: AwsIotDependence) : MqttProvider {
    private var sourceCallback: MqttSourceCallback? = null
    /**
     * IO scope with a SupervisorJob, so a failed or cancelled connect coroutine does not stop
     * later launches on the same scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var iotManager: AWSIotMqttManager? = null
    /**
     * Shared across sessions: disconnect resets it, and the next subscribe refreshes it for the
     * new VIN.
     */
    private val credentialsProvider = AwsIotCredentialsProvider(scope, dependence.api)
    /**
     * Kept so disconnect can cancel a connect coroutine that has not finished.
     */
    private var connectJob: Job? = null
    private val mqttRef = MqttRef(BrokerType.AWS)

    companion object {
        fun create(awsIotConfig: AwsIotConfig, dependence: AwsIotDependence): AwsMqttProvider {
            return AwsMqttProvider(awsIotConfig, dependence)
        }
    }

    init {
        log("Init AWS MQTT PROVIDER ($mqttRef)") { Timber.tag("[MQTT]").i(it) }
    }

    private fun createClient(vinCode: String): AWSIotMqttManager {

        val clientId = TextUtils.buildVinRandomId(vinCode, 20)
        // The served client reads the region from the full endpoint, so config.region is not passed.
        return AWSIotMqttManager(clientId, config.endpoint).apply {
            setAutoReconnect(config.isAutoReconnect)
            setMaxAutoReconnectAttempts(config.retryCount)
            setAutoResubscribe(config.isEnabled)
            // Keep-alive is only set for positive values, so 0 keeps the manager's default, while
            // 30 sets a 30 s keep-alive; the log below prints the value even when it was not
            // applied.
            val timeout = config.refreshIntervalSeconds
            if (timeout > 0) {
                setKeepAlive(timeout)
            }
            Timber.tag("[MQTT]").i("⏱️ ${mqttRef.nextStepLabel()} CREATE AWS Iot MQTT MANAGER WITH KEEP ALIVE: $timeout")
        }
    }

    /**
     * Sends each line to the given Timber method and also to the listener's onMessageReceived;
     * during init no listener is set yet, so only Timber receives it.
     */
    private fun log(s: String, method: (String) -> Unit) {
        method(s)
        sourceCallback?.onMessageReceived(s)
    }

    private fun subscribeToTopics(vinCode: String) {
        // One QoS 1 subscription per TopicEnum entry; each call is skipped if iotManager was
        // cleared meanwhile.
        for (topic in TopicEnum.entries) {
            val topicName = topic.topicPath(vinCode)
            val topicCallback = AWSIotMqttNewMessageCallback { _, data ->
                val message = String(data, Charsets.UTF_8)
                sourceCallback?.onStepUpdate(
                    mqttRef.nextSubscriptionLabel(), topic, message
                )
            }
            iotManager?.subscribeToTopic(
                topicName, AWSIotMqttQos.QOS1, object :
                    AWSIotMqttSubscriptionStatusCallback {
                    override fun onFailure(exception: Throwable?) {
                        log("❌ ${mqttRef.nextSubscriptionLabel()} SUBSCRIBE topic: $topicName FAILED >> ${exception?.localizedMessage}") { Timber.tag("[MQTT]").w(it) }
                    }

                    override fun onSuccess() {
                        log("🔔 ${mqttRef.nextSubscriptionLabel()} SUBSCRIBE topic: $topicName SUCCESS") { Timber.tag("[MQTT]").i(it) }
                        // The listener learns of a topic only after the broker confirms the
                        // subscription.
                        sourceCallback?.onTopicReceived(topic, vinCode)
                    }
                }, topicCallback
            )
        }
    }

    override fun publish(
        topic: String,
        data: String
    ) {
        // Does nothing when no session exists; exceptions thrown by the call are logged rather
        // than rethrown, and the callback logs the delivery status name.
        try {
            iotManager?.publishString(data, topic, AWSIotMqttQos.QOS1, { status, userData ->
                log("✅ ===> Publish message to topic $topic - ${status.name}, data = $data") { Timber.tag("[MQTT]").d(it) }
            }, null)
        } catch (e: Exception) {
            log("❌ ===> Publish message to topic $topic - ${e.localizedMessage}, data = $data") { Timber.tag("[MQTT]").d(it) }
        }
    }

    /**
     * Only tears down the current session; a new connection is started by subscribe, which needs a
     * VIN.
     */
    override fun connect() {
        disconnect()
    }

    override fun subscribe(vinCode: String) {
        // Leaves at most one manager and one connect coroutine before the new client replaces
        // iotManager.
        disconnect()
        mqttRef.regenerate()
        val client =
            createClient(vinCode).also { iotManager = it }
        connectJob = scope.launch {
            try {
                log("🟢 ${mqttRef.nextStepLabel()} START CONNECT MQTT WITH VINCODE: $vinCode") { Timber.tag("[MQTT]").d(it) }
                // Taken before credentials are fetched, so the measured time covers the credential
                // request plus the broker handshake; for example, 1_250_000_000 ns elapsed logs
                // 1250 ms.
                val registerTime = System.nanoTime()
                val clientStatusCallback = AWSIotMqttClientStatusCallback { status, throwable ->
                    sourceCallback?.onValueReceived(status.name)
                    log("🐛 ${mqttRef.nextConnectionLabel()} CONNECTION STATE = $status") { Timber.tag("[MQTT]").d(it) }
                    throwable?.let { e ->
                        Timber.tag("[MQTT]").w("💩 ${mqttRef.nextStepLabel()} EXCEPTION = ${e.localizedMessage}")
                    }

                    // Runs on every transition to Connected, including automatic reconnects, so
                    // topics are subscribed again each time.
                    if (status == AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected) {
                        val timeToRegister =
                            (System.nanoTime() - registerTime) / 1_000_000
                        Timber.tag("[MQTT]").d("🚀 MQTT FULL CONNECT TIME = $timeToRegister ms")
                        subscribeToTopics(vinCode)
                    }
                }
                // Credentials are refreshed for this VIN before the provider is handed to connect.
                credentialsProvider.refreshCredentials(vinCode)
                client.connect(credentialsProvider, clientStatusCallback)
            } catch (e: Exception) {
                Timber.tag("[MQTT]").w("💩 ${mqttRef.nextStepLabel()} IGNORE EXCEPTION = ${e.localizedMessage}")
            }
        }
    }

    override fun setListener(listener: MqttSourceCallback) {
        sourceCallback = listener
    }

    override fun disconnect() {
        // Without a session nothing happens; otherwise credentials are reset and the pending
        // connect coroutine cancelled before the manager itself disconnects and is cleared.
        iotManager?.run {
            log("⚪️ ${mqttRef.nextStepLabel()} CALLING DISCONNECT MANUALLY") { Timber.tag("[MQTT]").d(it) }
            sourceCallback?.onValueReceived("Disconnected")
            credentialsProvider.reset()
            connectJob?.cancel()
            connectJob = null
            // Inside run this resolves to the receiver's AWSIotMqttManager.disconnect, not a
            // recursive call to this method.
            disconnect()
            iotManager = null
        }

    }
}
