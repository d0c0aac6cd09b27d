/*
 * Fetches broker credentials for a VIN, hands them to the subclass through storeCredentials, and
 * keeps them fresh by scheduling the next fetch before they expire. Every fetch goes through
 * forceRefresh, which serialises refreshes on a Mutex and records the calling coroutine as
 * activeJob. Each success parses the expiry and schedules the following refresh, so refreshes
 * chain themselves. refreshInBackground and reset cancel the in-flight and scheduled jobs.
 */
package com.selnozo.companion.mqttkit.source

import com.selnozo.companion.mqttkit.domain.api.CredentialsRequest
import com.selnozo.companion.mqttkit.domain.api.CredentialsResponse
import com.selnozo.companion.mqttkit.domain.api.MqttApi
import java.time.Duration
import java.time.Instant
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

abstract class MqttCredentialsProvider {

    abstract val api: MqttApi
    abstract val scope: CoroutineScope
    abstract val brokerType: BrokerType

    private var scheduledRefreshJob: Job? = null
    @Volatile
    private var expiresAt: Instant? = null

    abstract fun storeCredentials(credentials: CredentialsResponse)

    private var activeJob: Job? = null

    private val refreshLock = Mutex()

    private suspend fun fetchWithRetry(
        vinCode: String,
        maxRetry: Int = 3,
        delayMillis: Long = 1000L
    ): CredentialsResponse {
        // A null data field is treated like an exception and retried. With the defaults the waits
        // are 1000 ms, then 2000 ms, and the third failure is rethrown.
        repeat(maxRetry) { attempt ->
            try {
                val result = if (brokerType == BrokerType.EMQX) {
                    api.emqxCredentials(CredentialsRequest(vinCode, brokerType.name))
                } else {
                    api.credentials()
                }
               return result.data ?: throw IllegalStateException("Empty credentials")
            } catch (e: Exception) {
                if (attempt == maxRetry - 1) throw e
                delay(delayMillis * (1 shl attempt))
            }
        }
        // Only reached when maxRetry is zero or less, because otherwise the last attempt either
        // returns or rethrows.
        error("Unreachable")
    }

    private suspend fun forceRefresh(vinCode: String) {
        val currentJob = coroutineContext[Job]

        // Stored so that refreshInBackground and reset can cancel a refresh that is waiting for
        // the lock or holding it.
        activeJob = currentJob
        Timber.tag("[MQTT]").i("⏱️  FORCE REFRESH CREDENTIALS WITH VINCODE: $vinCode, Before lock: isLocked = ${refreshLock.isLocked}")
        refreshLock.withLock {
            Timber.tag("[MQTT]").d("⏱️ \uD83D\uDD12 Entered lock")
            try {
                refreshInternal(vinCode)
            } finally {
                Timber.tag("[MQTT]").d("⏱️ \uD83D\uDD13 Releasing lock")
                // Cleared only if no later caller has replaced activeJob in the meantime.
                if(activeJob == currentJob) {
                    activeJob = null
                }
            }

        }
    }

    open suspend fun initialize(vinCode: String) {
        forceRefresh(vinCode)
    }

    open suspend fun refreshCredentials(vinCode: String) {
        forceRefresh(vinCode)
    }

    private suspend fun refreshInternal(vinCode: String) {
        val response = fetchWithRetry(vinCode)
        storeCredentials(response)
        expiresAt = Instant.parse(response.expiration)
        Timber.tag("[MQTT]").i("⏱️ REFRESH CREDENTIALS SUCCESS, expiration = ${expiresAt}")
        scheduleNextRefresh(vinCode)
    }


    private fun scheduleNextRefresh(vinCode: String) {
        val expiry = expiresAt ?: return

        val delayMillis = Duration
            .between(Instant.now(), expiry.minusSeconds(300)) // refresh 5 phút trước hết hạn
            .toMillis()

        // When expiry is five minutes away or less, nothing is scheduled. For example, an expiry
        // ten minutes ahead gives 300000 ms.
        if (delayMillis > 0) {
            scheduledRefreshJob?.cancel()

            // The timed job also goes through forceRefresh, so it queues on the lock like any
            // other refresh.
            scheduledRefreshJob = scope.launch(Dispatchers.IO) {
                delay(delayMillis)
                Timber.tag("[MQTT]").i("⏱️ SCHEDULE NEXT REFRESH")
                forceRefresh(vinCode)
            }
        }
    }

    open fun refreshInBackground(vinCode: String) {
        activeJob?.cancel()
        scheduledRefreshJob?.cancel()

        scope.launch(Dispatchers.IO) {
            forceRefresh(vinCode)
        }
    }

    open fun reset() {
        scheduledRefreshJob?.cancel()
        scheduledRefreshJob = null
        activeJob?.cancel()
        activeJob = null
        // With expiresAt cleared, scheduleNextRefresh does nothing until a new fetch sets it
        // again.
        expiresAt = null
    }
}
