package com.selnozo.companion.mqttkit

import com.amazonaws.regions.Regions
import com.selnozo.companion.corenetwork.config.INetworkConfig

/**
 * The AWS IoT settings of the MQTT connection, from the network configuration (the remote general
 * configuration's AWS values), with the library's default keep-alive.
 */
data class MQTTConfiguring(
    val awsIotEndpoint: String,
    val awsRegion: Regions,
    val awsCognitoPoolId: String,
    val awsCognitoUserPoolId: String,
    val keepAliveTime: Int
) {
    companion object {
        fun create(networkConfig: INetworkConfig) = MQTTConfiguring(
            awsIotEndpoint = networkConfig.awsIotEndPoint,
            awsRegion = networkConfig.awsRegion.takeIf(String::isNotEmpty)?.let(Regions::fromName) ?: Regions.DEFAULT_REGION,
            awsCognitoPoolId = networkConfig.awsCognitoPoolId,
            awsCognitoUserPoolId = networkConfig.awsCognitoUserPoolId,
            keepAliveTime = 0
        )
    }
}
