/*
 * Suspend function object that forwards each Unit emission to
 * VehicleComponentManager.pingResources.
 */
package com.selnozo.companion.vehiclekit.data.manager

internal class PingResourcesTrigger(private val manager: VehicleComponentManager) : suspend (Unit) -> Unit {
    override suspend operator fun invoke(unit: Unit) = manager.pingResources(unit)
}
