/*
 * Plain stand-in for the vehicle message broker (AWS IoT in the app): what a car reports is
 * published on the topic the app subscribes to, "/mobile/{vin}/push", as the JSON list of
 * {deviceKey, value, lastUpdateTime} the app reads. In process: a message goes to the subscribers
 * of its topic at the time it is published and is not kept (QoS 1, not retained).
 */
package com.selnozo.stubs.backend

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class VehiclePush {

    private val subscribers = ConcurrentHashMap<String, CopyOnWriteArrayList<(String) -> Unit>>()

    /** Subscribes to a topic; the returned function unsubscribes. */
    fun subscribe(topic: String, listener: (String) -> Unit): () -> Unit {
        subscribers.getOrPut(topic) { CopyOnWriteArrayList() } += listener
        return { subscribers[topic]?.remove(listener) }
    }

    fun publish(topic: String, payload: String) = subscribers[topic]?.forEach { it(payload) }

    companion object {
        fun topic(vin: String) = "/mobile/$vin/push"
    }
}
