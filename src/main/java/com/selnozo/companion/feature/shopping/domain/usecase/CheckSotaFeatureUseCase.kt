package com.selnozo.companion.feature.shopping.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.core.extensions.validity.validOrNull
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.isSotaEnabled
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use case to check if SOTA (Software Over The Air) feature is enabled for current vehicle
 */
class CheckSotaFeatureUseCase @Inject constructor(
    private val remoteConfigManager: IRemoteConfigManager,
    private val vehicleManager: IVehicleManager
) {

    /**
     * Observe SOTA availability for current vehicle
     * @return Flow that emits true if SOTA is enabled for current vehicle
     */
    fun observeEnabled(): Flow<Boolean> = flow {
        // Read once per collection from the relay's current value; vehicle may be null, and then a
        // null vehicle type goes to isSotaEnabled.
        val vehicle = vehicleManager.vehicleListRelay.value.validOrNull()
        val isSotaEnabled = remoteConfigManager.isSotaEnabled(vehicle?.vehicleType)
        emit(isSotaEnabled)
    }
}
