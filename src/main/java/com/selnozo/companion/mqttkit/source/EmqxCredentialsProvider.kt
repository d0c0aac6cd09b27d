/*
 * Keeps the session token from the latest credentials response until reset, and reads the current
 * user email from preferences.
 */
package com.selnozo.companion.mqttkit.source

import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.mqttkit.domain.api.CredentialsResponse
import com.selnozo.companion.mqttkit.domain.api.MqttApi
import kotlinx.coroutines.CoroutineScope

class EmqxCredentialsProvider(
    override val scope: CoroutineScope,
    override val api: MqttApi,
    override val brokerType: BrokerType = BrokerType.EMQX,
    private val prefs: AppSharedPreference
) : MqttCredentialsProvider(), EmqxCredentials {

    /**
     * Volatile, so a token stored on one thread is seen by readers on another.
     */
    @Volatile
    private var token: String? = null

    override fun storeCredentials(credentials: CredentialsResponse) {
        token = credentials.sessionToken
    }

    override fun reset() {
        super.reset()
        token = null
    }

    /**
     * Throws IllegalStateException until credentials are stored, and again after reset.
     */
    fun getToken(): String {
        return token ?: throw IllegalStateException("Credentials not initialized")
    }

    /**
     * Falls back to an empty string when no email is stored.
     */
    fun getCurrentUserEmail(): String {
        return prefs.getString("current_user_email").orEmpty()
    }
}
