/*
 * Exposes the repository's getNotifications flow, which takes no input, and moves the upstream
 * emission onto the injected io dispatcher before collectors see it.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetUserStateUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val repository: CommunityRepository
) {
    fun observeUserState() = repository.getNotifications()
        .flowOn(io)
}
