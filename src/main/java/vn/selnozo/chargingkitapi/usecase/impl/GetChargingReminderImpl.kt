/*
 * Reads a ChargingReminder from the transaction repository. The use case takes UseCase.None, so
 * nothing from the caller reaches the repository. The repository's Single, errors included, is
 * returned directly.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.chargingkitapi.models.ChargingReminder
import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.repositories.ChargingTransactionRepository
import vn.selnozo.chargingkitapi.usecase.GetChargingReminder

class GetChargingReminderImpl @Inject constructor(
    private val chargingTransactionRepository: ChargingTransactionRepository,
) : GetChargingReminder {
    override fun invoke(params: UseCase.None): Single<ChargingReminder> =
        chargingTransactionRepository.getChargingReminder()
}
