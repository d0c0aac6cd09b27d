/*
 * Sends the category ID under the key "CategoryID" to the unfollow endpoint and emits one Unit
 * after it returns.
 */
package com.selnozo.companion.feature.community.data.repository

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.emitUnfollowCategory(
    categoryId: String,
    repository: CommunityRepositoryImpl
) {
    val params = mapOf("CategoryID" to categoryId)

    repository.api.unfollowCategory(params)
    emit(Unit)
}
