/*
 * Clears all community messages through the repository in one suspend call and discards whatever
 * result it returns.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository

class DeleteAllCommunityMessageUseCase @Inject constructor(
    private val communityRepository: CommunityRepository,
) {
    suspend operator fun invoke() {
        communityRepository.deleteAllCommunityMessages()
    }
}
