package com.selnozo.companion.feature.account.domain.usecase

import com.selnozo.companion.serviceskit.manager.IUserGuideManager

class UpdateUserGuideDbUseCase(
    private val userGuideManager: IUserGuideManager
) {
    /**
     * Only asks the manager to clear its cache; this method writes nothing itself.
     */
    fun updateUserGuide() {
        userGuideManager.clearCache()
    }
}
