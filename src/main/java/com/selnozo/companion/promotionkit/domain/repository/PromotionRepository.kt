package com.selnozo.companion.promotionkit.domain.repository

import io.reactivex.rxjava3.core.Single

interface PromotionRepository {
    /**
     * The result is star-projected, so callers must cast what the Single emits.
     */
    fun fetchPromotions(isRefresh: Boolean): Single<*>
    fun applyPromotion(promotionId: String, vinCode: String): Single<*>
    fun getPromotions(): List<*>
    fun clear()
}
