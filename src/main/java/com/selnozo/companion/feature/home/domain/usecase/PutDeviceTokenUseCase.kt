/*
 * Registers the stored FCM token with the backend from inside a cold flow that runs on the io
 * dispatcher. The Rx registration is subscribed and left running while the flow emits Unit
 * straight after, so collectors are not told whether it succeeded; onError and onSuccess only log.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.authenticationkit.data.repository.LoginRepository
import com.selnozo.companion.core.base.storage.AppSharedPreference
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

@Suppress("unused")
class PutDeviceTokenUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val prefs: AppSharedPreference,
    private val loginRepository: LoginRepository,
) {
    // Sends the stored FCM token to the backend when one is present, then emits once
    fun execute() = flow {
        if (prefs.getString("fcm_token").orEmpty().isNotEmpty()) {
            // retry(3L) resubscribes up to three times, so onError is reached only after four
            // failed attempts.
            loginRepository.registerDeviceToken(prefs.getString("fcm_token").orEmpty()).retry(3L)
                .subscribeBy(
                    onError = {
                        onError(it)
                    },
                    onComplete = {
                        onSuccess()
                    }
                )
        }
        // Reached whether or not a token was stored.
        emit(Unit)
    }.flowOn(io)

    private fun onError(e: Throwable) {
        Timber.d("[HERE] ===> PutDeviceTokenUseCase.execute >> error")
    }

    private fun onSuccess() {
        Timber.d("[HERE] ===> PutDeviceTokenUseCase.execute >> success")
    }
}
