/*
 * Sends an app language change to the community repository in the background. The tag is converted
 * to underscore form first, and any failure is discarded.
 */
package com.selnozo.companionapp.module.communityProvider

import com.selnozo.companion.core.usecase.CommunitySharedUseCase
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository
import com.selnozo.companion.core.managers.dispatcher.MainDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class CommunitySharedUseCaseImpl @Inject constructor(
  private val communityRepository: CommunityRepository,
  @MainDispatcher private val ui: CoroutineDispatcher,
  private val io: CoroutineDispatcher,
) : CommunitySharedUseCase {

  /**
   * SupervisorJob keeps one failed launch from cancelling the scope for later calls.
   */
  private val scope = CoroutineScope(ui + SupervisorJob())

  override fun shareLanguage(languageTag: String) {
    scope.launch(io) {
      try {
        // Every hyphen becomes an underscore, so "en-US" is sent as "en_US".
        val languageCode =
          languageTag.replace("-", "_")
        communityRepository.setLanguage(languageCode)
      } catch (e: Exception) {
        // Errors are ignored.
      }
    }
  }
}
