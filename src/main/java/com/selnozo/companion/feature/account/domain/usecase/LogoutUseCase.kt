/*
 * Wraps the repository provider's logout in a cold flow that emits a single Unit once logout has
 * finished.
 */
package com.selnozo.companion.feature.account.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.authenticationkit.data.repository.LoginRepositoryProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LogoutUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val repos: LoginRepositoryProvider
) {
    fun logout(): Flow<Unit> {
        return flow {
            // Blocks until logout ends, on the io dispatcher because of flowOn; if it throws, Unit
            // is never emitted and the flow fails.
            repos.logout().blockingAwait()
            emit(Unit)
        }.flowOn(io)
    }
}
