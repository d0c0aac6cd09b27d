/*
 * Identifies which MQTT broker a provider or its credentials target.
 */
package com.selnozo.companion.mqttkit.source

enum class BrokerType {
    AWS, EMQX
}
