package com.selnozo.companion.mqttkit.data.repository

/**
 * The MQTT repository; its calls go through [MqttRepositoryProvider].
 */
interface MqttRepository
