/*
 * Produces numbered log prefixes that tag an MQTT broker's connection and subscription steps with
 * a short id. Each label call bumps its own counter. nextStepLabel starts a new step and zeroes
 * both sub-counters, so two nextConnectionLabel calls after it print "1.2".
 */
package com.selnozo.companion.mqttkit

import com.selnozo.companion.mqttkit.source.BrokerType
import java.util.UUID

class MqttRef(
    private val broker: BrokerType,
    private var step: Int = 0,
    unique: String = UUID.randomUUID().toString()
) {

    private var connectionStep = 0
    private var subscriptionStep = 0
    private var uuid: String = unique
    // Derived from the current uuid each time, so regenerate() calls are reflected
    private val shortId: String get() = computeShortId()

    /**
     * Keeps the text before the first hyphen, which is the first eight hex digits when the default
     * random UUID is used.
     */
    private fun computeShortId(): String {
        return uuid.split("-").first()
    }

    private fun resetSteps() {
        connectionStep = 0
        subscriptionStep = 0
    }

    fun nextConnectionLabel(): String {
        connectionStep += 1
        return "===> #$broker (${shortId}) #step(connection): $step.$connectionStep >>> "
    }

    fun nextStepLabel(): String {
        step += 1
        resetSteps()
        return "===> #$broker (${shortId}) #step: $step >>> "
    }

    fun nextSubscriptionLabel(): String {
        subscriptionStep += 1
        return "===> #$broker (${shortId}) #step(subscription): $step.$subscriptionStep >>> "
    }

    fun regenerate() {
        step = 0
        uuid = UUID.randomUUID().toString()
        resetSteps()
    }
}
