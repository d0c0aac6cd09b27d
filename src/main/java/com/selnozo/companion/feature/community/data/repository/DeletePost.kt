/*
 * On collection, calls the delete-post endpoint with the post ID, then emits a single Unit.
 */
package com.selnozo.companion.feature.community.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun deletePost(postId: String, repository: CommunityRepositoryImpl): Flow<Unit> = flow {
    repository.api.deletePost(mapOf("PostID" to postId))
    emit(Unit)
}
