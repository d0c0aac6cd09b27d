/*
 * Keeps one AWS IoT MQTT connection per vehicle code and exposes its status, subscription events
 * and parsed messages as coroutine flows. startSession puts the saved token into the Cognito
 * credentials provider, then on the IO dispatcher fetches an identity id and passes it to
 * MqttApi.attachPolicy. connect builds a fresh AWSIotMqttManager with those credentials, waits for
 * the "Connected" status and subscribes to the vehicle's push topic. An RxJava network observer
 * reconnects with the last vehicle code once connectivity drops and comes back. endSession
 * disconnects, forgets the code and stops that observer.
 */
package com.selnozo.companion.mqttkit

import android.content.Context
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.amazonaws.mobileconnectors.iot.AWSIotMqttMessageDeliveryCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.amazonaws.regions.Region
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient
import com.amazonaws.services.cognitoidentity.model.GetIdRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.onEachSafely
import com.selnozo.companion.core.managers.INetworkConnectionManager
import com.selnozo.companion.core.managers.NetworkState
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.corenetwork.config.INetworkConfig
import com.selnozo.companion.mqttkit.domain.api.MqttApi
import com.selnozo.companion.mqttkit.domain.response.ModelMqttDto
import com.selnozo.companion.mqttkit.extension.connectFlow
import com.selnozo.companion.mqttkit.extension.subscribeToTopicFlow
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class MQTTManagerImpl @Inject constructor(
    context: Context,
    networkConfig: INetworkConfig,

    private val networkManager: INetworkConnectionManager,
    private val prefs: AppSharedPreference,
    private val gson: Gson,

    private val api: MqttApi
) : MQTTManager, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + SupervisorJob()

    /**
     * The setter rebuilds clientId only when the code actually changes, so connect("A") called
     * twice reuses the same client id. Setting it to null builds the id from an empty string.
     */
    private var vinCode: String? = null
        set(value) {
            val updateVin = field != value
            field = value
            if (updateVin) {
                clientId = TextUtils.buildVinRandomId(value.orEmpty(), 20)
            }
        }

    /**
     * Non-null only between connect and disconnect; publish and disconnect both read it to tell
     * whether a connection exists.
     */
    private var mqttManager: AWSIotMqttManager? = null
    private var connectJob: Job? = null

    private val config by lazy {
        MQTTConfiguring.create(networkConfig)
    }

    /**
     * Set while the network is unavailable, so that only an AVAILABLE that follows an outage
     * triggers a reconnect.
     */
    private val reconnectPending = AtomicBoolean(false)

    private var clientId = ""
    private val credentialsProvider by lazy {
        CognitoCachingCredentialsProvider(
            context,
            config.awsCognitoPoolId,
            config.awsRegion
        )
    }

    private val disposables = CompositeDisposable()
    private val state = MutableStateFlow("")
    private val subscribeEvents = MutableSharedFlow<Unit>()
    private val messages = MutableSharedFlow<List<ModelMqttDto>>()

    init {
        observeNetworkState()
    }

    /**
     * Runs the blocking Cognito getId call on the caller's thread and resumes with the id, or
     * rethrows its error, so startSession's try block sees either outcome.
     */
    private suspend fun fetchIdentityIdSuspend(): String? {
        return suspendCancellableCoroutine { cont ->
            val region = Region.getRegion(config.awsRegion)

            val getIdRequest = GetIdRequest()
            getIdRequest.logins = credentialsProvider.logins
            getIdRequest.identityPoolId = config.awsCognitoPoolId

            val client = AmazonCognitoIdentityClient(credentialsProvider)
            client.setRegion(region)

            try {
                val identityIdResult = client.getId(getIdRequest)
                Timber.tag(TAG)
                    .d("↙️ ===> Got identityID: ${identityIdResult.identityId})")
                cont.resume(identityIdResult.identityId)
            } catch (error: Throwable) {
                Timber.tag(TAG)
                    .d("↙️ ===> Failed to get identityId: ${error.localizedMessage})")
                cont.resumeWithException(error)
            }

        }
    }

    /**
     * distinctUntilChanged drops repeated states. For AVAILABLE at startup nothing happens because
     * no reconnect is pending; UNAVAILABLE then AVAILABLE calls reconnectOnNetworkAvailable once.
     */
    private fun observeNetworkState() {
        networkManager.observeConnectivity()
            .distinctUntilChanged()
            .doOnNext {
                Timber.tag(TAG).d("\uD83D\uDEDC ===> NetworkState: $it")

                if (it == NetworkState.UNAVAILABLE) reconnectPending.set(true)
            }
            .filter { it == NetworkState.AVAILABLE && reconnectPending.get() }
            .subscribeBy(onNext = ::reconnectOnNetworkAvailable)
            .addTo(disposables)
    }

    /**
     * The flag is cleared even when no vehicle code is stored, for example after endSession, so a
     * later outage must set it again.
     */
    private fun reconnectOnNetworkAvailable(networkState: NetworkState) {
        reconnectPending.set(false)
        vinCode?.let {
            Timber.tag(TAG).d("▶\uFE0F ===> RE-CONNECT MQTT WITH VINCODE: $it")

            connect(it)
        }
    }

    /**
     * Every status string from the connection is mirrored into the state flow returned by
     * getConnectionState.
     */
    private fun doConnectTask(mqtt: AWSIotMqttManager): Flow<String> {
        return mqtt.connectFlow(credentialsProvider)
            .onEach { state.emit(it) }
    }

    private fun createMqttManager(): AWSIotMqttManager {
        // The served client takes the full endpoint and reads the region from it.
        val mqttManager = AWSIotMqttManager(clientId, config.awsIotEndpoint)

        mqttManager.setAutoReconnect(true)
        mqttManager.setAutoResubscribe(true)

        // A keep-alive of zero or less leaves the client's own default in place.
        if (config.keepAliveTime > 0) {
            Timber.tag(TAG).d("⏱\uFE0F ===> Time keep alive: ${config.keepAliveTime}")
            mqttManager.setKeepAlive(config.keepAliveTime)
        }

        return mqttManager
    }

    /**
     * The existing connection is torn down first, and vinCode is set before createMqttManager
     * because the setter refreshes the clientId that the new manager is built with.
     */
    override fun connect(vinCode: String) {
        disconnect()
        this.vinCode = vinCode

        val customMqttManager = createMqttManager()
        mqttManager = customMqttManager

        connectJob = doConnectTask(customMqttManager)
            .onStart {
                Timber.tag(TAG).d("\uD83D\uDFE2 ===> START CONNECT MQTT WITH VINCODE: $vinCode")
            }
            .filter { it == "Connected" }
            .flatMapLatest {
                customMqttManager.subscribeToTopicFlow(
                    "/mobile/$vinCode/push",
                    AWSIotMqttQos.QOS1,
                    ::onSubscribeTopicSuccess
                )
            }
            .onEachSafely(::onMessageArrived)
            .onCompletion {
                Timber.tag(TAG).d("\uD83D\uDD34 ===> END CONNECT MQTT WITH VINCODE: $vinCode")
            }
            .launchIn(this)
    }

    /**
     * The payload must be a JSON array of ModelMqttDto. An empty array is logged and not emitted,
     * and any parse error is caught and logged, so a bad message does not end the connect flow.
     */
    private suspend fun onMessageArrived(data: ByteArray) {
        runCatching {
            val payload = String(data)
            Timber.tag(TAG).d("\uD83D\uDC27 ===> Raw Message: %s", payload)
            val type = object : TypeToken<List<ModelMqttDto>>() {}.type
            val message = gson.fromJson<List<ModelMqttDto>>(payload, type)
            if (message.isNotEmpty()) {
                messages.emit(message)
            } else {
                Timber.tag(TAG).d("\uD83C\uDD98 ===> JSON from MQTT is empty \uD83D\uDE24")
            }

        }.onFailure {
            Timber.tag(TAG)
                .d("\uD83C\uDD98 ===> Parser payload from MQTT is failed -> ${it.localizedMessage}${" \uD83D\uDE24"}")
        }
    }

    /**
     * Emits Unit each time a topic subscription succeeds, not the message payloads; those come
     * from getEvents.
     */
    override fun getMessages(): SharedFlow<Unit> {
        return subscribeEvents
    }

    /**
     * Only works after connect has created a manager; otherwise the call is logged and dropped.
     * The delivery callback only logs the status.
     */
    override fun publish(topic: String, data: String) {
        val mqtt = mqttManager
        if (mqtt == null) {
            Timber.tag(TAG).d("\uD83C\uDD95 ===> Cannot publish message because MQTTConnection is nil")
            return
        }
        val callback = AWSIotMqttMessageDeliveryCallback { status, _ ->
            Timber.tag(TAG).d("✅ ===> Publish message to topic $topic - ${status.name}")
        }

        mqtt.publishString(data, topic, AWSIotMqttQos.QOS1, callback, null)
    }

    /**
     * Clearing vinCode makes any later network-triggered reconnect a no-op until connect is called
     * again.
     */
    override fun endSession() {
        Timber.tag(TAG).d("\uD83C\uDFC1 ===> END session")

        disconnect()
        vinCode = null

        // This stops the network observer until startSession registers it again.
        disposables.clear()
    }

    /**
     * Returns early when there is no manager, so connectJob is cancelled only while a manager
     * exists.
     */
    override fun disconnect() {
        if (mqttManager == null) return

        Timber.tag(TAG).d("⚪\uFE0F ===> CALLING DISCONNECT MANUALLY")

        connectJob?.cancel()
        connectJob = null

        mqttManager?.disconnect()
        mqttManager = null
    }

    private suspend fun onSubscribeTopicSuccess(topic: String) {
        Timber.tag(TAG).d("\uD83D\uDD14 ===> SUBSCRIBE topic: $topic SUCCESS")
        subscribeEvents.emit(Unit)
    }

    override fun getEvents(): SharedFlow<List<ModelMqttDto>> {
        return messages
    }

    override fun getConnectionState(): StateFlow<String> {
        return state
    }

    /**
     * Reads the stored "token", re-registers the network observer if endSession cleared it, and
     * replaces any cached credentials with a login keyed by the Cognito user pool id.
     */
    override fun startSession() {
        val token = prefs.getStringSafely("token", "").orEmpty()

        if (disposables.size() == 0) observeNetworkState()

        Timber.tag(TAG)
            .d("\uD83C\uDD95 ===> #START session with config $config")

        credentialsProvider.clearCredentials()
        credentialsProvider.setLogins(mapOf(config.awsCognitoUserPoolId to token))
        // REST API lấy Cognito
        launch(Dispatchers.IO) {
            // Errors from fetching the identity id or attaching the policy are only logged; the
            // session still counts as started.
            try {
                val id = fetchIdentityIdSuspend()
                api.attachPolicy(mapOf("target" to id))
            } catch (e: Exception) {
                Timber.tag(TAG).d("\uD83D\uDD34 ===> NO HOPE: ${e.localizedMessage}${" \uD83D\uDE24"}")
            }
        }
    }

    companion object {
        private const val TAG = "[MQTT]"
    }
}
