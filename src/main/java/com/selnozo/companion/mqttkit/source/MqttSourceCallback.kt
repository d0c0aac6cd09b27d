/*
 * Receives events from an MqttProvider: topics per VIN, raw messages, values and step updates.
 */
package com.selnozo.companion.mqttkit.source

import com.selnozo.companion.mqttkit.TopicEnum

interface MqttSourceCallback {

    fun onTopicReceived(topic: TopicEnum, vinCode: String)
    fun onMessageReceived(message: String)
    fun onValueReceived(value: String)
    fun onStepUpdate(step: String, topic: TopicEnum, message: String)

}
