/*
 * Backs StartScheduledCharging by clearing the pending transaction in
 * ChargingTransactionRepository.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.chargingkitapi.repositories.ChargingTransactionRepository
import vn.selnozo.chargingkitapi.usecase.StartScheduledCharging
import vn.selnozo.chargingkitapi.usecase.base.UseCase

class StartScheduledChargingImpl @Inject constructor(
    private val repository: ChargingTransactionRepository
) : StartScheduledCharging {
    override fun invoke(params: UseCase.None): Completable {
        // Calls only clearPendingTransaction and returns its Completable, so nothing happens until
        // the caller subscribes.
        return repository.clearPendingTransaction()
    }
}
