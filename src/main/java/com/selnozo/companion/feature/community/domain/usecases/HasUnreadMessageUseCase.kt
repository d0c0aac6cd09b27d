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
            // A null or non-Boolean result fails this cast and, like any repository exception,
            // ends in false.
            communityRepository.getDrafts() as Boolean
        } catch (e: Exception) {
            false
        }
    }
}
