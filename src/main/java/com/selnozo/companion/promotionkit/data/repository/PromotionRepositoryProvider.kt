/*
 * Serves promotion lists and details from PromotionApi, keeping the last fetched list of DTOs in
 * memory on this singleton. fetchPromotions fills that cache, getPromotionDetail reads it before
 * falling back to the detail endpoint, and clear drops it, so detail requests skip the network
 * only after a successful list fetch.
 */
package com.selnozo.companion.promotionkit.data.repository

import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.promotionkit.data.api.PromotionApi
import com.selnozo.companion.promotionkit.data.model.PromotionItemDto
import com.selnozo.companion.promotionkit.domain.model.PromotionDetailModel
import com.selnozo.companion.promotionkit.domain.model.PromotionModel
import com.selnozo.companion.promotionkit.domain.repository.PromotionRepository
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PromotionRepositoryProvider @Inject constructor(
    private val promotionApi: PromotionApi,
    private val vehicleManager: IVehicleManager,
) : PromotionRepository {

    /**
     * Null means nothing has been fetched since creation or the last clear. An empty list is a
     * finished fetch and still counts as cached.
     */
    private var cachedItems: List<PromotionItemDto>? = null

    override fun getVehicles(): List<Vehicle> {
        return vehicleManager.vehicleConfigRelay.currentValue() ?: emptyList()
    }

    override fun fetchPromotions(isRefresh: Boolean): Single<List<PromotionModel>> {
        // The network is used only on refresh or an empty cache. Otherwise the cached DTOs are
        // mapped again, giving new model objects on each call.
        return if (isRefresh || cachedItems == null) {
            promotionApi.getPromotionList()
                .map { res ->
                    val list = res.data?.map { PromotionModel.fromDto(it) }.orEmpty()
                    // Written inside map, so only a successful response replaces the cache. A
                    // failed request keeps the old list, and null data is stored as an empty list.
                    cachedItems = res.data.orEmpty()
                    list
                }
        } else {
            Single.just(cachedItems!!.map { PromotionModel.fromDto(it) })
        }
    }

    override fun getPromotionDetail(promotionId: String, vinCode: String?): Single<PromotionDetailModel> {
        // Both id and vinCode must match, so an entry cached under another vinCode misses and goes
        // to the network.
        val promotionInCache = cachedItems?.find {
            it.id == promotionId && it.vinCode == vinCode
        }
        return if (promotionInCache != null) {
            Single.just(PromotionDetailModel.fromDto(promotionInCache))
        } else {
            promotionApi.getPromotionDetail(id = promotionId)
                .map { res ->
                    PromotionDetailModel.fromDto(res.data!!)
                }
        }
    }

    override fun clear() {
        cachedItems = null
    }
}
