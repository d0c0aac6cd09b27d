/*
 * Forwards a post id to the repository's unlikePostOnce, returns nothing and lets exceptions
 * propagate.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository

class SavePostUseCase @Inject constructor(
    private val repository: CommunityRepository
) {
    suspend fun savePost(postId: String) {
        repository.unlikePostOnce(postId)
    }
}
