/*
 * Writes the given flag through the repository's setNotificationsEnabled, where true and false
 * both pass through unchanged and failures propagate.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository

class UpdateNotificationSettingUseCase @Inject constructor(
    private val communityRepository: CommunityRepository
) {
    suspend fun updateNotificationSetting(isOn: Boolean) {
        communityRepository.setNotificationsEnabled(isOn)
    }
}
