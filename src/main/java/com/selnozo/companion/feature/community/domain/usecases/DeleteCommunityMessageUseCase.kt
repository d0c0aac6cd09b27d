/*
 * Removes the community messages with the given ids in one suspend repository call and drops the
 * call's result.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository

class DeleteCommunityMessageUseCase @Inject constructor(
    private val communityRepository: CommunityRepository,
) {
    /**
     * Runs in the caller's coroutine context, because no dispatcher is switched here.
     */
    suspend operator fun invoke(ids: Array<String>) {
        communityRepository.deleteCommunityMessages(*ids)
    }
}
