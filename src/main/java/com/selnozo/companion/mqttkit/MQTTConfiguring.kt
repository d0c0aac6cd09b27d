package com.selnozo.companion.mqttkit

import com.amazonaws.regions.Regions
import com.selnozo.companion.corenetwork.config.INetworkConfig

/**
 * The AWS IoT settings of the MQTT connection. The network configuration carries no AWS values of
 * its own, so the broker is looked for on the API host, with the library's default keep-alive.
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
            awsIotEndpoint = networkConfig.apiHost,
            awsRegion = Regions.DEFAULT_REGION,
            awsCognitoPoolId = "",
            awsCognitoUserPoolId = "",
            keepAliveTime = 0
        )
    }
}
