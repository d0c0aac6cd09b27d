/*
 * Sends the user's consent to the setting repository using ids from the remote general config,
 * then emits a single Unit on the io dispatcher. The update's outcome is only logged through the
 * two private callbacks and does not change what the flow emits.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.authenticationkit.data.repository.SettingRepository
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class GetConsentStatusUseCase @Inject constructor(
  private val io: CoroutineDispatcher,
  private val settingRepository: SettingRepository,
  private val remoteConfigManager: IRemoteConfigManager,
) {
  fun execute(): Flow<Unit> =
    flow {
      val consentType = remoteConfigManager.generalConfig.processingPurposeId
      val version = remoteConfigManager.generalConfig.consentPurposeId

      // A null processingPurposeId or consentPurposeId is sent as 0, and emit does not depend on
      // the completion callback having run.
      settingRepository.updateConsent(consentType ?: 0, version ?: 0)
        .subscribeBy(
          onError = ::onConsentError,
          onComplete = { onConsentSuccess() },
        )

      emit(Unit)
    }.flowOn(io)

  private fun onConsentSuccess() {
    Timber.i("[HERE] ===> GetConsentStatusUseCase.execute >> success")
  }

  private fun onConsentError(e: Throwable) {
    Timber.i("[HERE] ===> GetConsentStatusUseCase.execute >> error")
  }
}
