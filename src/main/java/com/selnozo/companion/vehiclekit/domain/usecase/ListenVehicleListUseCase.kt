package com.selnozo.companion.vehiclekit.domain.usecase

import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager

class ListenVehicleListUseCase(
    private val vehicleManager: IVehicleManager,
) {
    /**
     * Exposes the vehicle config relay directly; subscribers see its values unchanged.
     */
    fun listenVehicleList() = vehicleManager.vehicleConfigRelay
}
