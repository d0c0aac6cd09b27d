package vn.selnozo.chargingkitapi.usecase.impl

import vn.selnozo.chargingkitapi.repositories.ChargingTransactionRepository
import vn.selnozo.chargingkitapi.usecase.ConfirmStartCharging

class ConfirmStartChargingImpl(
    private val chargingTransactionRepository: ChargingTransactionRepository,
) : ConfirmStartCharging {

}
