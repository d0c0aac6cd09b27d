/*
 * Passes a notification id to the repository's markNotificationRead, and exceptions reach the
 * caller uncaught, unlike the false fallback in HasUnreadMessageUseCase.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository

class MarkAsReadMessageUseCase @Inject constructor(
    private val communityRepository: CommunityRepository
) {
    suspend fun markMessageAsRead(notificationID: String) {
        communityRepository.markNotificationRead(notificationID)
    }
}
