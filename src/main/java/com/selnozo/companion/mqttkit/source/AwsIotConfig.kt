/*
 * AWS IoT connection settings: region and endpoint are required, and the other values have
 * defaults (retry count 2, refresh every 60 seconds).
 */
package com.selnozo.companion.mqttkit.source

import com.amazonaws.regions.Region

interface AwsIotConfig {
    val region: Region
    val endpoint: String
    val isAutoReconnect: Boolean get() = true
    val retryCount: Int get() = 2
    val isEnabled: Boolean get() = true
    val refreshIntervalSeconds: Int get() = 60
}
