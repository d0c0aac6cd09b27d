/*
 * Hands a notification id to the repository's deleteNotification and returns nothing, and any
 * exception from that call propagates to the caller.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository

class MarkAsUnreadMessageUseCase @Inject constructor(
    private val communityRepository: CommunityRepository
) {
    suspend fun markMessageAsUnread(notificationID: String) {
        communityRepository.deleteNotification(notificationID)
    }
}
