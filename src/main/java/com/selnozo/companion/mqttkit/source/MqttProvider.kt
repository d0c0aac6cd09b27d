/*
 * Broker client contract: connect, subscribe by VIN, publish text, report through a listener,
 * disconnect.
 */
package com.selnozo.companion.mqttkit.source

interface MqttProvider {
    fun connect()
    fun subscribe(vinCode: String)
    fun publish(topic: String, data: String)
    fun setListener(listener: MqttSourceCallback)
    fun disconnect()
}
