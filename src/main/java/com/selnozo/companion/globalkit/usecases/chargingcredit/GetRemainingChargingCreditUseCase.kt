/*
 * Exposes the repository's charging-credit stream in two ways: raw as a star-projected flow, or
 * mapped so that a null emission becomes the empty credit model.
 */
package com.selnozo.companion.globalkit.usecases.chargingcredit

import com.selnozo.companion.globalkit.model.ChargingCreditModel
import com.selnozo.companion.globalkit.repository.ChargingCreditRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class GetRemainingChargingCreditUseCase @Inject constructor(
    private val chargingCreditRepo: ChargingCreditRepo
) {
    /**
     * Passes the repository flow through unchanged, so nulls reach the collector and the element
     * type must be cast.
     */
    operator fun invoke(): Flow<*> {
        return chargingCreditRepo.observeCredits()
    }

    /**
     * The current credit; no credit reads as the empty, expired one.
     */
    fun getRemainingCredit(): Flow<ChargingCreditModel> =
        chargingCreditRepo.observeCredits().map { it ?: ChargingCreditModel.empty }
}
