/*
 * Exposes the MqttApi instance that an implementer must provide.
 */
package com.selnozo.companion.mqttkit.source

import com.selnozo.companion.mqttkit.domain.api.MqttApi

interface AwsIotDependence {
    val api: MqttApi
}
