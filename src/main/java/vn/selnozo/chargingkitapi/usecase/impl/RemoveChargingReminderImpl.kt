package vn.selnozo.chargingkitapi.usecase.impl

import vn.selnozo.chargingkitapi.repositories.ChargingTransactionRepository
import vn.selnozo.chargingkitapi.usecase.RemoveChargingReminder

/**
 * Declares no members, so any behavior comes from RemoveChargingReminder itself.
 */
class RemoveChargingReminderImpl(
    private val chargingTransactionRepository: ChargingTransactionRepository
) : RemoveChargingReminder
