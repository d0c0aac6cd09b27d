/*
 * Fetches one category by ID when collected, maps the raw response to a Topic through
 * CommunityMapper and emits that Topic once.
 */
package com.selnozo.companion.feature.community.data.repository

import com.selnozo.companion.feature.community.data.common.CommunityMapper
import com.selnozo.companion.feature.community.domain.model.Topic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun getCategoryDetail(categoryId: String, repository: CommunityRepositoryImpl): Flow<Topic> = flow {
    val response = repository.api.getCategory(mapOf("CategoryID" to categoryId))
    emit(CommunityMapper.toTopic(response))
}
