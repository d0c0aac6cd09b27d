/*
 * Wraps one repository call so that callers suspend on refreshFeed through a single injected
 * CommunityRepository.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository

class GetNotificationSettingUseCase @Inject constructor(
    private val communityRepository: CommunityRepository
) {
    suspend fun loadNotificationSetting() = communityRepository.refreshFeed()
}
