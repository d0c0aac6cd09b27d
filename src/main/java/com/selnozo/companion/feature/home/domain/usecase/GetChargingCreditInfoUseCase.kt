/*
 * Refreshes charging credit data when the charging-credit market feature is enabled, then emits a
 * single Unit on the io dispatcher.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.globalkit.repository.ChargingCreditRepo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class GetChargingCreditInfoUseCase @Inject constructor(
  private val io: CoroutineDispatcher,
  private val configManager: BuildConfigManager,
  private val chargingCreditRepo: ChargingCreditRepo,
) {
  fun execute(): Flow<Unit> =
    flow {
      // With the feature off the refresh is skipped, but the success log and the Unit emission
      // still happen; an exception from refresh propagates to the collector and nothing is
      // emitted.
      if (configManager.isFeatureEnabled(MarketFeatures.CHARGING_CREDIT)) {
        chargingCreditRepo.refresh()
      }
      Timber.i("[HERE] ===> GetChargingCreditInfoUseCase.execute >> success")
      emit(Unit)
    }.flowOn(io)
}
