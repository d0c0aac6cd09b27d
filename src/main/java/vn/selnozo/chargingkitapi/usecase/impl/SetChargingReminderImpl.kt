package vn.selnozo.chargingkitapi.usecase.impl

import vn.selnozo.chargingkitapi.repositories.ChargingTransactionRepository
import vn.selnozo.chargingkitapi.usecase.SetChargingReminder

/**
 * Declares no members, so any behavior comes from SetChargingReminder itself.
 */
class SetChargingReminderImpl(
    private val chargingTransactionRepository: ChargingTransactionRepository
) : SetChargingReminder
