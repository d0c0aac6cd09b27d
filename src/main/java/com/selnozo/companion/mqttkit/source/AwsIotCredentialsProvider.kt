/*
 * Bridges MqttCredentialsProvider to the AWS SDK's AWSCredentialsProvider. storeCredentials turns
 * a CredentialsResponse into session credentials, and getCredentials hands those out. initialize
 * saves the VIN so that refresh can later pass it to refreshInBackground. reset clears the cached
 * credentials.
 */
package com.selnozo.companion.mqttkit.source

import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.auth.BasicSessionCredentials
import com.selnozo.companion.mqttkit.domain.api.CredentialsResponse
import com.selnozo.companion.mqttkit.domain.api.MqttApi
import kotlinx.coroutines.CoroutineScope

class AwsIotCredentialsProvider(
    override val scope: CoroutineScope,
    override val api: MqttApi,
    override val brokerType: BrokerType = BrokerType.AWS
) : MqttCredentialsProvider(), AWSCredentialsProvider {

    /**
     * Volatile so that a write from storeCredentials is seen by getCredentials on any thread.
     */
    @Volatile
    private var credentials: BasicSessionCredentials? = null

    private var vinCode: String? = null

    /**
     * Throws IllegalStateException until storeCredentials has run, and again after reset.
     */
    override fun getCredentials(): AWSCredentials {
        return credentials ?: throw IllegalStateException("Credentials not initialized")
    }

    override suspend fun initialize(vinCode: String) {
        super.initialize(vinCode)
        this.vinCode = vinCode
    }

    override fun storeCredentials(credentials: CredentialsResponse) {
        this.credentials = BasicSessionCredentials(
            credentials.accessKeyId,
            credentials.secretKeyId,
            credentials.sessionToken
        )
    }

    override fun reset() {
        super.reset()
        credentials = null
    }

    override fun refresh() {
        // Does nothing until initialize has saved a VIN.
        val vinCode = vinCode ?: return
        refreshInBackground(vinCode)
    }
}
