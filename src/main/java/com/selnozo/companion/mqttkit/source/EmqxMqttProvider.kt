package com.selnozo.companion.mqttkit.source

import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.mqttkit.MqttRef
import com.selnozo.companion.mqttkit.TopicEnum
import info.mqtt.android.service.MqttAndroidClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import timber.log.Timber

/**
 * Instances come only from create, since the constructor is private.
 */
class EmqxMqttProvider private constructor(
    private val config: EmqxConfig,
    private val dependence: EmqxDependence,
) : MqttProvider {

    /**
     * This stays null until setListener is called, so status strings and log forwarding are
     * skipped until then.
     */
    private var callback: MqttSourceCallback? = null
    private var client: MqttAndroidClient? = null
    private var job: Job? = null
    /**
     * The SupervisorJob keeps the scope alive when one connect job is cancelled or fails, so a
     * later subscribe can still launch in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val credentialsProvider =
        EmqxCredentialsProvider(scope, dependence.api, prefs = dependence.preferences)
    /**
     * This is replaced on every subscribe by regenerate, so the labels on log lines belong to the
     * current session.
     */
    private var mqttRef = MqttRef(BrokerType.EMQX)

    init {
        // The callback cannot be set yet at construction, so this line reaches only Timber.
        logMessage("Init EMQX MQTT PROVIDER ($mqttRef)") { Timber.tag("[MQTT]").i(it) }
    }

    companion object {
        fun create(
            emqxConfig: EmqxConfig,
            dependence: EmqxDependence,
        ) = EmqxMqttProvider(emqxConfig, dependence)
    }

    /**
     * This is a suspend function because it waits for refreshCredentials. It runs inside the
     * connect coroutine, never on the caller's thread.
     */
    private suspend fun buildMqttConnectOptions(vinCode: String): MqttConnectOptions {
        val options = MqttConnectOptions()
        options.setCleanSession(config.autoResubscribe)
        options.setAutomaticReconnect(config.autoReconnect)
        options.setMaxInflight(config.maxAutoReconnectAttempts)
        options.setConnectionTimeout(config.timeoutSeconds)

        try {
            // If this throws, the trace is printed and the options are still returned, so
            // connecting continues.
            options.setSocketFactory(config.socketFactory)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The email and token must be read after this refresh, or the options would carry the
        // previous session's values.
        credentialsProvider.refreshCredentials(vinCode)
        options.setUserName(credentialsProvider.getCurrentUserEmail())
        options.setPassword(credentialsProvider.getToken().toCharArray())

        return options
    }

    private fun createMqttAndroidClient(vinCode: String): MqttAndroidClient {
        val serverUri = "ssl://${config.endpoint}:${config.keepAliveSeconds}"
        val clientId = TextUtils.buildVinRandomId(vinCode, 20)
        val mqttCallback = object : MqttCallback {
            // A null cause is ignored, so only a non-null cause logs and sends "ConnectionLost".
            override fun connectionLost(cause: Throwable?) {
                cause?.let {
                    logMessage("🔴 ${mqttRef.nextConnectionLabel()} MqttCallback.connectionLost: ${it.localizedMessage}") { m ->
                        Timber.tag("[MQTT]").w(m)
                    }
                    callback?.onValueReceived("ConnectionLost")
                }
            }

            override fun messageArrived(topic: String, message: MqttMessage) {
                val value = message.toString()
                // The topic is resolved with the vinCode captured when this client was built.
                // Topics that don't match any TopicEnum entry are only logged and never reach the
                // callback.
                val topicResponse = TopicEnum.fromTopicPath(topic, vinCode)
                if (topicResponse != null) {
                    callback?.onStepUpdate(mqttRef.nextSubscriptionLabel(), topicResponse, value)
                } else {
                    Timber.tag("[MQTT]").w("===> ⚠️ No enum found for topic: $topic")
                }
            }

            override fun deliveryComplete(token: IMqttDeliveryToken?) {
            }
        }

        val mqttClient = MqttAndroidClient(dependence.context, serverUri, clientId)
        mqttClient.setCallback(mqttCallback)

        return mqttClient
    }

    /**
     * The message always goes to the given logger. It is mirrored to the callback only when a
     * listener is set.
     */
    private fun logMessage(message: String, logger: (String) -> Unit) {
        logger(message)
        callback?.onMessageReceived(message)
    }

    /**
     * This sends one subscribe request at QoS 1 per TopicEnum entry. Each success fires
     * onTopicReceived on its own, while failures are only logged and nothing retries them.
     */
    private fun subscribeAll(vinCode: String) {
        TopicEnum.entries.forEach { topic ->
            val topicPath = topic.topicPath(vinCode)
            client?.subscribe(topicPath, 1, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    logMessage("🔔 ${mqttRef.nextSubscriptionLabel()} SUBSCRIBE topic: $topicPath SUCCESS") {
                        Timber.tag("[MQTT]").i(it)
                    }
                    callback?.onTopicReceived(topic, vinCode)
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    logMessage("❌ ${mqttRef.nextSubscriptionLabel()} SUBSCRIBE topic: $topicPath FAILED") {
                        Timber.tag("[MQTT]").w(it)
                    }
                }
            })
        }
    }

    override fun publish(topic: String, data: String) {
        // When there is no client or it is not connected, the publish is dropped silently with no
        // callback.
        if (client?.isConnected() == true) {
            // The message is sent at QoS 1 with retained set to false.
            client?.publish(
                topic,
                data.toByteArray(),
                1,
                false,
                null,
                object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken?) {
                        logMessage("✅ ===> Publish message to topic $topic - Success, data = $data") {
                            Timber.tag("[MQTT]").d(it)
                        }
                    }

                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                        logMessage("❌ ===> Publish message to topic $topic - ERROR, exception = ${exception?.message}") {
                            Timber.tag("[MQTT]").w(it)
                        }
                    }

                }
            )
        }
    }

    override fun connect() {
        disconnect()
    }

    override fun subscribe(vinCode: String) {
        logMessage("🟡 ${mqttRef.nextStepLabel()} START CONNECT MQTT WITH VINCODE: $vinCode") { Timber.tag("[MQTT]").d(it) }

        // Any earlier client is torn down first so two sessions never share the client and job
        // fields.
        disconnect()
        mqttRef.regenerate()

        val mqttClient = createMqttAndroidClient(vinCode)
        // The client is stored before the coroutine starts, so a disconnect during the credential
        // refresh can cancel the job and release this client.
        this.client = mqttClient

        job = scope.launch {

            val connectListener = object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    val label = mqttRef.nextConnectionLabel()
                    val serverUri =
                        asyncActionToken?.client?.serverURI
                    logMessage("🟢 $label Connected to: $serverUri") {
                        Timber.tag("[MQTT]").d(it)
                    }
                    callback?.onValueReceived("Connected")
                    subscribeAll(vinCode)
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    logMessage("❌ ${mqttRef.nextConnectionLabel()} IMqttActionListener.Failed to connect: $exception") {
                        Timber.tag("[MQTT]").w(it)
                    }
                    callback?.onValueReceived("ConnectionLost")
                }
            }

            try {
                // Connect with the options holding the refreshed credentials
                val token = buildMqttConnectOptions(vinCode)
                // The connect result arrives asynchronously through connectListener. "Connecting" is
                // sent once the request has been issued.
                mqttClient.connect(token, null, connectListener)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logMessage("❌ ${mqttRef.nextConnectionLabel()} Failed to start connect: $e") {
                    Timber.tag("[MQTT]").w(it)
                }
                callback?.onValueReceived("ConnectionLost")
                return@launch
            }

            callback?.onValueReceived("Connecting")
        }
    }

    override fun setListener(listener: MqttSourceCallback) {
        this.callback = listener
    }

    /**
     * Repeated calls are cheap: after the first call client is null, so "Disconnected" and the
     * credential reset happen once per client.
     */
    override fun disconnect() {
        /**
         * Nothing to do without a current client
         */
        if (client == null) return

        /**
         * LOG + notify, trigger disconnect logic
         */
        logMessage("⚪️ ${mqttRef.nextStepLabel()} CALLING DISCONNECT MANUALLY") { Timber.tag("[MQTT]").d(it) }
        callback?.onValueReceived("Disconnected")

        /**
         * Clean up credentials, only when disconnecting an existing client
         */
        credentialsProvider.reset()

        /**
         * Cancel the running connect job
         */
        job?.cancel()
        // Clearing the job lets a later subscribe start from a clean state.
        job = null

        /**
         * Release the client & clear the reference for re-init
         */
        val oldClient = client
        client = null
        oldClient?.disconnect(null, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                oldClient.unregisterResources()
                oldClient.close()
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                oldClient.unregisterResources()
                oldClient.close()
            }
        })
    }
}
