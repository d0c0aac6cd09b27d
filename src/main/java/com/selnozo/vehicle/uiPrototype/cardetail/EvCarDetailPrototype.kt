package com.selnozo.vehicle.uiPrototype.cardetail

import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.isSoftwareUpdateEnabled

/**
 * The software version row is shown only where software update is enabled for the vehicle type.
 */
class EvCarDetailPrototype(
    private val vehicleType: VehicleType,
    private val remoteConfigManager: IRemoteConfigManager
) : CarDetailPrototype() {

    override fun getItems(): List<CarDetailType> = arrayListOf<CarDetailType>().apply {
        add(CarDetailType.ItemVinCode)
        add(CarDetailType.ItemLicencePlace)
        if (remoteConfigManager.isSoftwareUpdateEnabled(vehicleType)) add(CarDetailType.ItemFirmwareVersion)
        add(CarDetailType.ItemDrivingTrend)
    }
}
