package com.selnozo.companion.globalkit.repository

import com.selnozo.companion.globalkit.model.ChargingCreditModel
import com.selnozo.companion.globalkit.model.ChargingCreditHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Repository interface for charging credit and history operations.
 */
interface ChargingCreditRepo {
    // ── Credit Operations ──

    /**
     * Re-reads the credit in the background; failures keep the cached value.
     */
    fun refresh()

    fun observeCredits(): Flow<ChargingCreditModel?>

    /**
     * Reads only the cached credit.
     */
    fun hasCredit(): Boolean

    fun observeHasCredit(): StateFlow<Boolean>

    fun getCreditState(): StateFlow<ChargingCreditModel?>

    // ── History Operations ──

    /**
     * The current credit with its first history entries.
     */
    fun observeHistory(): Flow<Pair<ChargingCreditModel, List<ChargingCreditHistory>>>

    fun observePromotion(
        campaignCode: String?,
        promotionId: String?,
    ): Flow<Pair<ChargingCreditModel, List<ChargingCreditHistory>>>
}
