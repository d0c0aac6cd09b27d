/*
 * Passes a post id to the repository's unlikePost, returns nothing and lets exceptions propagate
 * to callers.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository

class UnSavePostUseCase @Inject constructor(
    private val repository: CommunityRepository
) {
    suspend fun unsavePost(postId: String) {
        repository.unlikePost(postId)
    }
}
