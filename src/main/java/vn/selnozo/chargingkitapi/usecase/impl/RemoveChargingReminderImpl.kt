package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject
import io.reactivex.rxjava3.core.Completable
import vn.selnozo.chargingkitapi.repositories.ChargingTransactionRepository
import vn.selnozo.chargingkitapi.usecase.RemoveChargingReminder

/**
 * Deletes the charging reminder with the given id through ChargingTransactionRepository.
 */
class RemoveChargingReminderImpl @Inject constructor(
    private val chargingTransactionRepository: ChargingTransactionRepository
) : RemoveChargingReminder {
    /** params is the reminder id. */
    override fun invoke(params: String): Completable =
        chargingTransactionRepository.removeChargingReminder(params)
}
