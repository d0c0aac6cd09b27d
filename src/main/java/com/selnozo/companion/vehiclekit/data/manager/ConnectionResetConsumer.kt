/*
 * Consumer that rebuilds the MQTT link on every emitted notice title. It disconnects, resets
 * component relays, then re-subscribes components, vehicle state and map vehicle status.
 */
package com.selnozo.companion.vehiclekit.data.manager

import io.reactivex.rxjava3.functions.Consumer

internal class ConnectionResetConsumer(private val manager: VehicleComponentManager) : Consumer<String> {
    override fun accept(lastNoticeTitle: String) {
        // The title argument is unused; disconnect and relay reset run before the three subscribe
        // calls.
        manager.apply {
            mqttManager.disconnect()
            resetComponentRelays()
            subscribeAllComponents()
            subscribeVehicleState()
            subscribeMapVehicleStatus()
        }
    }
}
