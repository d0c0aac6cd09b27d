/*
 * Cancels editing of a post, then re-reads it and caches and emits that fresh copy.
 */
package com.selnozo.companion.feature.community.data.repository

import com.selnozo.companion.feature.community.data.common.CommunityMapper
import com.selnozo.companion.feature.community.domain.model.Post
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CommunityRepositoryImpl.revertPostFlow(postId: String): Flow<Post> = flow {
    val params = mapOf("PostID" to postId)
    // Its result is ignored; if it throws, the flow fails before the re-read and the cache write.
    api.cancelPostEditing(params)
    val response = api.getMyPost(params)

    postCache.put(postId, response)

    emit(CommunityMapper.toPost(response))
}
