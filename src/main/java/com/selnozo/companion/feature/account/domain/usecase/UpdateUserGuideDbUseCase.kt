/*
 * Clears the user guide manager's cache synchronously on the calling thread, with no dispatcher
 * switch.
 */
package com.selnozo.companion.feature.account.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.serviceskit.manager.IUserGuideManager

class UpdateUserGuideDbUseCase @Inject constructor(
    private val userGuideManager: IUserGuideManager
) {
    fun updateUserGuide() {
        userGuideManager.clearCache()
    }
}
