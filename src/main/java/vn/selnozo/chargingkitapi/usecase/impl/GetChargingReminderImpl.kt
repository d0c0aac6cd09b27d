package vn.selnozo.chargingkitapi.usecase.impl

import vn.selnozo.chargingkitapi.repositories.ChargingTransactionRepository
import vn.selnozo.chargingkitapi.usecase.GetChargingReminder

class GetChargingReminderImpl(
    private val chargingTransactionRepository: ChargingTransactionRepository,
) : GetChargingReminder
