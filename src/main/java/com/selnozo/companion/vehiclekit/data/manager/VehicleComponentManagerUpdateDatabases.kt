/*
 * Suspend function object that passes each received list of MQTT component DTOs to
 * VehicleComponentManager.saveMqttComponents.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.mqttkit.domain.response.ModelMqttDto

internal class VehicleComponentManagerUpdateDatabases(private val manager: VehicleComponentManager) : suspend (List<ModelMqttDto>) -> Unit {
    override suspend operator fun invoke(mqttComponents: List<ModelMqttDto>) = manager.saveMqttComponents(mqttComponents)
}
