/*
 * Fetches one page of posts for one category and emits it, with the response's lastPosition, into
 * the collecting flow exactly once per call.
 */
package com.selnozo.companion.feature.community.data.repository

import com.selnozo.companion.feature.community.data.common.CommunityMapper
import com.selnozo.companion.feature.community.data.model.request.CategoryPageRequest
import com.selnozo.companion.feature.community.domain.model.Page
import com.selnozo.companion.feature.community.domain.model.Post
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Page<List<Post>>>.emitCategoryFeed(
    position: String,
    categoryId: String,
    repository: CommunityRepositoryImpl
) {
    val request = CategoryPageRequest(position = position, categoryID = categoryId)
    val response = repository.api.listCategoryFeed(request)
    // A null feeds list becomes an empty page, so the collector still receives lastPosition.
    val items = response.feeds?.map(CommunityMapper::toPost) ?: emptyList()
    emit(Page(response.lastPosition, items))
}
