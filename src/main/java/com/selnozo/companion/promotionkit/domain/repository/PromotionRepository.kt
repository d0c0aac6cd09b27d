package com.selnozo.companion.promotionkit.domain.repository

import com.selnozo.companion.promotionkit.domain.model.PromotionDetailModel
import com.selnozo.companion.promotionkit.domain.model.PromotionModel
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import io.reactivex.rxjava3.core.Single

interface PromotionRepository {
    fun fetchPromotions(isRefresh: Boolean): Single<List<PromotionModel>>
    /**
     * The detail of one promotion, from the cache when it holds it.
     */
    fun getPromotionDetail(promotionId: String, vinCode: String?): Single<PromotionDetailModel>
    /**
     * The user's vehicles, to filter promotions by.
     */
    fun getVehicles(): List<Vehicle>
    fun clear()
}
