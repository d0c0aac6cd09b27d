/*
 * Wraps the selected category IDs in a SelectCategoryRequest, posts it through the repository's
 * API, and emits one Unit after the call returns.
 */
package com.selnozo.companion.feature.community.data.repository

import com.selnozo.companion.feature.community.data.model.request.SelectCategoryRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.emitSelectedCategories(
    categoryIds: List<String>,
    repository: CommunityRepositoryImpl
) {
    val request = SelectCategoryRequest(categoryIds)
    repository.api.selectCategories(request)
    emit(Unit)
}
