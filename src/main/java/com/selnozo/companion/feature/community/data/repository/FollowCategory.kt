/*
 * On collection, sends the category ID to the follow endpoint and emits Unit after it returns.
 */
package com.selnozo.companion.feature.community.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun followCategory(categoryId: String, repository: CommunityRepositoryImpl): Flow<Unit> = flow {
    repository.api.followCategory(mapOf("CategoryID" to categoryId))
    emit(Unit)
}
