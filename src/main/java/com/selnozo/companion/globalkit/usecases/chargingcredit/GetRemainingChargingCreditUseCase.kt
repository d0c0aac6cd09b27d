package com.selnozo.companion.globalkit.usecases.chargingcredit

import com.selnozo.companion.globalkit.repository.ChargingCreditRepo
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetRemainingChargingCreditUseCase @Inject constructor(
    private val chargingCreditRepo: ChargingCreditRepo
) {
    /**
     * Passes the repository flow through unchanged, and its element type is left unspecified.
     */
    operator fun invoke(): Flow<*> {
        return chargingCreditRepo.observeCredits()
    }
}
