/*
 * Emits whether developer options should be shown, once per collection: the stored flag must be
 * set and the build must allow the feature.
 */
package com.selnozo.companion.feature.account.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.BuildTypeFeatures
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CheckDeveloperOptionsUseCase @Inject constructor(
    private val sharedPrefs: AppSharedPreference,
    private val buildConfigManager: BuildConfigManager
) {

    /**
     * The preference is read when the flow is collected, not when execute is called, and a missing
     * key counts as false.
     */
    fun execute(): Flow<Boolean> = flow {
        emit(
            sharedPrefs.getBoolean("DEVELOPER_OPTIONS_ENABLED", false)
                    && buildConfigManager.isFeatureEnabled(BuildTypeFeatures.DEVELOP_OPTIONS)
        )
    }
}
