/*
 * Answers a Boolean from the repository's getDrafts result.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository

class HasUnreadMessageUseCase @Inject constructor(
    private val communityRepository: CommunityRepository
) {
    suspend fun hasUnreadMessage(): Boolean {
        return try {
            // Like any repository exception, a failure ends in false.
            communityRepository.getDrafts()
        } catch (e: Exception) {
            false
        }
    }
}
