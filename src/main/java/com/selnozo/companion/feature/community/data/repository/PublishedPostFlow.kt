/*
 * Fetches a published post by id and emits it once per collection; unlike the other post lookups,
 * nothing is written to postCache.
 */
package com.selnozo.companion.feature.community.data.repository

import com.selnozo.companion.feature.community.data.common.CommunityMapper
import com.selnozo.companion.feature.community.domain.model.Post
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CommunityRepositoryImpl.publishedPostFlow(postId: String): Flow<Post> = flow {
    val params = mapOf("PostID" to postId)
    val response = api.getPublishedPost(params)

    emit(CommunityMapper.toPost(response))
}
