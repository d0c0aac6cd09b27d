package com.selnozo.companionapp.module.coreNetworkProviders

import android.content.Context
import com.selnozo.companion.corenetwork.config.INetworkConfig
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The network settings, read from the remote config (its local defaults until a fetch merges in
 * remote values) each time they are asked for. The URL names follow BaseNetworkModule: host is
 * the sign-in base, tokenEndpoint the OpenEVSE base, apiPath the VF Auto base, clientId the main
 * service base and mapKey the owner-manual base. The providers hand out the Auth0 client id,
 * audience, scope and connection; the AWS values are those of the MQTT connection.
 */
class NetworkConfigProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteConfigManager: IRemoteConfigManager
) : INetworkConfig {

    private val config get() = remoteConfigManager.generalConfig

    override fun getHost(): String = config.androidVfAuth0BaseUrl.orEmpty()

    override fun getTokenEndpoint(): String = config.androidOpenevseBaseUrl.orEmpty()

    override fun getApiPath(): String = config.androidVfAutoBaseUrl.orEmpty()

    override fun getClientId(): String = config.androidVfServiceBaseUrl.orEmpty()

    override fun getMapKey(): String = config.androidVfOmBaseUrl.orEmpty()

    override fun getApiHost(): String = clientId.toHttpUrlOrNull()?.host.orEmpty()

    override fun getFallbackUrlProvider(): () -> String = { config.auth0ClientId.orEmpty() }

    override fun getRefreshUrlProvider(): () -> String = { config.auth0Audience.orEmpty() }

    override fun getDevUrlProvider(): () -> String = { config.auth0Scope.orEmpty() }

    override fun getUATUrlProvider(): () -> String = { config.auth0Connection.orEmpty() }

    override fun getAwsIotEndPoint(): String = config.awsIotEndPoint.orEmpty()

    override fun getAwsRegion(): String = config.awsRegion.orEmpty()

    override fun getAwsCognitoPoolId(): String = config.awsCognitoPoolId.orEmpty()

    override fun getAwsCognitoUserPoolId(): String = config.awsCognitoUserPoolId.orEmpty()
}
