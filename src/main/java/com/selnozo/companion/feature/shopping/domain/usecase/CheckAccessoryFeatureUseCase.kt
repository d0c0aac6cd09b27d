package com.selnozo.companion.feature.shopping.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use case for checking if accessory feature is enabled from remote config
 */
class CheckAccessoryFeatureUseCase @Inject constructor(
    private val remoteConfigManager: IRemoteConfigManager
) {
    /**
     * Cold flow that reads the flag once per collection and emits one value, so later remote
     * config changes need a new collection.
     */
    fun observeEnabled(): Flow<Boolean> = flow {
        // Get the accessory feature flag value
        val enabled = remoteConfigManager.getFeatureFlags().isAccessoryEnable
        emit(enabled)
    }
}
