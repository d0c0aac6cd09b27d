package com.selnozo.companion.feature.shopping.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use case for checking if home charger feature is enabled from remote config
 */
class CheckHomeChargerFeatureUseCase @Inject constructor(
    private val remoteConfigManager: IRemoteConfigManager
) {
    /**
     * Emits one value per collection, read when collection starts; a changed remote flag is seen
     * only by collecting again.
     */
    fun observeEnabled(): Flow<Boolean> = flow {
        // Get the home charger feature flag value
        val enabled = remoteConfigManager.getFeatureFlags().isHomeChargerEnabled()
        emit(enabled)
    }
}
