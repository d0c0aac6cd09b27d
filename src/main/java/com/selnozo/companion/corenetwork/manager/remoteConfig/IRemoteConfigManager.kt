package com.selnozo.companion.corenetwork.manager.remoteConfig

import kotlinx.coroutines.flow.Flow

interface IRemoteConfigManager {
    val generalConfig: GeneralRemoteConfig?
    val featureFlags: FeatureFlags?
    val isRemoteConfigReady: Boolean
    fun fetchConfig(userCountryCode: String)
    fun run(): Flow<Unit>

    /**
     * The empty companion lets callers declare extension functions on IRemoteConfigManager itself.
     */
    companion object
}
