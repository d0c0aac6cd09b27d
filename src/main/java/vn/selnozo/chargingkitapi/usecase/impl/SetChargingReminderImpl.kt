/*
 * Creates or replaces the charging reminder by passing its Params to the repository and returning
 * the resulting Completable.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject
import io.reactivex.rxjava3.core.Completable
import vn.selnozo.chargingkitapi.repositories.ChargingTransactionRepository
import vn.selnozo.chargingkitapi.usecase.SetChargingReminder

/**
 * Creates or replaces the charging reminder (battery percent, time, type) through
 * ChargingTransactionRepository.
 */
class SetChargingReminderImpl @Inject constructor(
    private val chargingTransactionRepository: ChargingTransactionRepository
) : SetChargingReminder {
    /**
     * Returns the repository Completable as is, so the caller must subscribe for the reminder to
     * be set.
     */
    override fun invoke(params: SetChargingReminder.Params): Completable =
        chargingTransactionRepository.setChargingReminder(params)
}
