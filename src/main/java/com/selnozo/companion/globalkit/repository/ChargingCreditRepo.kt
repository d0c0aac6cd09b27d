package com.selnozo.companion.globalkit.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Repository interface for charging credit and history operations.
 */
interface ChargingCreditRepo {
    // ── Credit Operations ──

    /**
     * Fetch credits and update in-memory state.
     */
    fun refresh()

    /**
     * Observe credits.
     */
    fun observeCredits(): Flow<*>

    /**
     * Check if user has any credits.
     */
    fun hasCredit(): Boolean

    /**
     * Observe whether the user has any credits.
     */
    fun observeHasCredit(): StateFlow<*>

    /**
     * Observe credit state.
     */
    fun getCreditState(): Flow<*>

    // ── History Operations ──

    /**
     * Get paginated history for a campaign promotion.
     */
    fun observeHistory(
        campaignCode: String,
        promotionId: String,
        page: Int,
        pageSize: Int,
    ): Flow<*>

    /**
     * Observe a campaign promotion.
     */
    fun observePromotion(
        campaignCode: String,
        promotionId: String,
    ): Flow<*>
}
