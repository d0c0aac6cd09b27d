/*
 * Wraps one repository call so that callers suspend on refreshFeed through a single injected
 * CommunityRepository.
 */
package com.selnozo.companion.feature.community.domain.usecases

import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository

class GetNotificationSettingUseCase(
    private val communityRepository: CommunityRepository
) {
    suspend fun loadNotificationSetting() = communityRepository.refreshFeed()
}
