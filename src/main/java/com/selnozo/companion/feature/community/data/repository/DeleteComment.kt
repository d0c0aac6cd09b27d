/*
 * On collection, calls the delete-comment endpoint and emits Unit once the call returns.
 */
package com.selnozo.companion.feature.community.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun deleteComment(commentId: String, repository: CommunityRepositoryImpl): Flow<Unit> = flow {
    repository.api.deleteComment(mapOf("CommentID" to commentId))
    emit(Unit)
}
