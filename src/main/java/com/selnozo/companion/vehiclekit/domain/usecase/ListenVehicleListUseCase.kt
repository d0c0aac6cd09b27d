/*
 * Hands callers the vehicle manager's vehicleConfigRelay directly, so they observe the vehicle
 * list without any mapping.
 */
package com.selnozo.companion.vehiclekit.domain.usecase

import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import javax.inject.Inject

class ListenVehicleListUseCase @Inject constructor(
    private val vehicleManager: IVehicleManager,
) {
    fun listenVehicleList() = vehicleManager.vehicleConfigRelay
}
