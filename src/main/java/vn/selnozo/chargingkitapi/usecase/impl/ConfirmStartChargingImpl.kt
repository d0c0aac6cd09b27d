/*
 * Confirms that charging has started by handing the id straight to the transaction repository. The
 * Completable is the repository's own, so its completion and errors reach the caller unchanged.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject
import io.reactivex.rxjava3.core.Completable
import vn.selnozo.chargingkitapi.repositories.ChargingTransactionRepository
import vn.selnozo.chargingkitapi.usecase.ConfirmStartCharging

class ConfirmStartChargingImpl @Inject constructor(
    private val chargingTransactionRepository: ChargingTransactionRepository,
) : ConfirmStartCharging {
    /** params is the transaction id to confirm. */
    override fun invoke(params: String): Completable =
        chargingTransactionRepository.confirmStartCharging(params)
}
