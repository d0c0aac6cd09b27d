package vn.selnozo.chargingkitapi.usecase.impl

import vn.selnozo.chargingkitapi.repositories.ChargingTransactionRepository
import vn.selnozo.chargingkitapi.usecase.FetchConfirmingTransactionId

class FetchConfirmingTransactionIdImpl(
    private val chargingTransactionRepository: ChargingTransactionRepository,
) : FetchConfirmingTransactionId
