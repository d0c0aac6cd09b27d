/*
 * Serves a fixed in-memory list of sample promotions through the PromotionRepository contract
 * without making requests. fetchPromotions stores the samples in cachedItems and maps them to
 * models. getPromotionDetail calls fetchPromotions itself before searching, so detail lookups work
 * even when no list was fetched first. clear only empties the cache until the next call of either
 * method.
 */
package com.selnozo.companion.promotionkit.data.repository

import com.selnozo.companion.promotionkit.data.api.PromotionApi
import com.selnozo.companion.promotionkit.data.model.PromotionItemDto
import com.selnozo.companion.promotionkit.domain.model.PromotionDetailModel
import com.selnozo.companion.promotionkit.domain.model.PromotionModel
import com.selnozo.companion.promotionkit.domain.repository.PromotionRepository
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import io.reactivex.rxjava3.core.Single

internal class PromotionRepositoryProviderStub (
    private val promotionApi: PromotionApi,
    private val vehicleManager: IVehicleManager,
) : PromotionRepository {

    /**
     * Once fetchPromotions runs, this refers to the same list instance as samplePromotions, since
     * only the reference is assigned.
     */
    private var cachedItems: List<PromotionItemDto>? = null

    /**
     * Returns an empty list on every call, so callers get no vehicles from this repository.
     */
    override fun getVehicles(): List<PromotionModel> {
        return emptyList()
    }

    /**
     * isRefresh is ignored. Each call reloads the samples and maps all nine entries to new
     * PromotionModel instances.
     */
    override fun fetchPromotions(isRefresh: Boolean): Single<List<PromotionModel>> {
        // The assignment runs when the method is called, not on subscription. getPromotionDetail
        // relies on this, because it calls this method and discards the returned Single.
        cachedItems = samplePromotions
        return Single.just(samplePromotions.map { PromotionModel.fromDto(it) })
    }

    /**
     * Matches on both promotionId and vinCode with ==, so a null vinCode matches only entries
     * whose vinCode is also null.
     */
    override fun getPromotionDetail(promotionId: String, vinCode: String?): Single<PromotionDetailModel> {
        // This lookup runs before the reload, so on a fresh instance or after clear it yields
        // null. Its result is used only by the final fallback.
        val promotionInCache = cachedItems?.find {
            it.id == promotionId && it.vinCode == vinCode
        }
        // Reload the sample data and prefer the freshly loaded entry
        fetchPromotions(isRefresh = true)
        // The return inside let leaves the whole method, so the code below runs only when no
        // reloaded sample matches the pair.
        cachedItems?.find {
            it.id == promotionId && it.vinCode == vinCode
        }?.let {
          // Single.just takes an already built value, so fromDto runs here before any subscriber
          // exists. An exception from it would escape this call instead of reaching onError,
          // unlike the fromCallable path below.
          return Single.just(PromotionDetailModel.fromDto(it))
        }
        // Reached only when the pair is absent from the samples. cachedItems only ever holds
        // samplePromotions or null, so the earlier lookup missed too. The !! then throws
        // on subscription, and the returned Single signals it as an error.
        return  Single.fromCallable { PromotionDetailModel.fromDto(promotionInCache!!) }
    }

    /**
     * Only nulls the cache. Because fetchPromotions and getPromotionDetail both reload the
     * samples, the next call of either fills it again.
     */
    override fun clear() {
        cachedItems = null
    }

    /**
     * The samples live in the companion object, so every stub instance reads and caches the same
     * list.
     */
    companion object {
        /**
         * Nine positional PromotionItemDto entries. Several repeat the same text and amounts and
         * differ only in a few arguments, such as the seventh. Since no argument names are given,
         * the order must follow the DTO constructor exactly.
         */
        private val samplePromotions = listOf(
            PromotionItemDto(
                "VND",
                "https://storage.example/banner.jpg",
                "OTHERS",
                null,
                1696179599000,
                "<h3>Chương trình KM giảm trừ 500k</h3><blockquote><p>Nullam mattis mauris in augue condimentum condimentum</p></blockquote><ol><li><strong>Lorem ipsum dolor sit amet, consectetur adipiscing elit</strong><ul style=\"list-style-type:disc;\"><li><i>Nulla molestie viverra suscipit.</i></li><li><i>Quisque quis mollis purus</i></li></ul></li><li><strong>Fusce risus massa, eleifend at ornare ut, feugiat vitae ante</strong><ul><li>Nullam mattis mauris in augue condimentum condimentum</li><li><u>Suspendisse consequat nunc sed malesuada&nbsp;</u></li></ul></li><li><strong>Phasellus imperdiet metus sed lobortis bibendum</strong><ul style=\"list-style-type:square;\"><li>Ut aliquet consectetur fermentum</li></ul></li></ol><p>&nbsp;</p>",
                "601",
                null,
                null,
                null,
                "ACCUMULATED",
                "Chương trình KM giảm trừ 500k",
                1,
                449350.0,
                null,
                500000.0,
                "RLLV4HRGXNV000046",
                "VF 5",
                true,
                false
            ),
            PromotionItemDto(
                "%",
                null,
                "CHARGING",
                null,
                null,
                "Chiến dịch KM thuê và sạc pin cho tất cả các xe điện của ACME",
                "597",
                "VND",
                25,
                0.0,
                "SINGLE_BILL",
                "Giảm 30% cho đơn sạc và thuê",
                0,
                null,
                null,
                30.0,
                null,
                "VF 5",
                true,
                true
            ),
            PromotionItemDto(
                "%",
                null,
                "OTHERS",
                null,
                1727801999000,
                "Khuyến mại thuê pin giảm 100% trong 12 tháng áp dụng cho xe máy điện có ngày đặt cọc trước 31/5/2022 hoặc có promotion= \"MPPIN1NAM\"",
                "517",
                "VND",
                null,
                1.0E17,
                "SINGLE_BILL",
                "Khuyến mại 100% cho khách hàng thuê pin trong 12 tháng cho xe LFP mới",
                0,
                null,
                364,
                100.0,
                null,
                "VF 9",
                false,
                false
            ),
            PromotionItemDto(
                "VND",
                "https://storage.example/banner.jpg",
                "OTHERS",
                null,
                1696179599000,
                "<h3>Chương trình KM giảm trừ 500k</h3><blockquote><p>Nullam mattis mauris in augue condimentum condimentum</p></blockquote><ol><li><strong>Lorem ipsum dolor sit amet, consectetur adipiscing elit</strong><ul style=\"list-style-type:disc;\"><li><i>Nulla molestie viverra suscipit.</i></li><li><i>Quisque quis mollis purus</i></li></ul></li><li><strong>Fusce risus massa, eleifend at ornare ut, feugiat vitae ante</strong><ul><li>Nullam mattis mauris in augue condimentum condimentum</li><li><u>Suspendisse consequat nunc sed malesuada&nbsp;</u></li></ul></li><li><strong>Phasellus imperdiet metus sed lobortis bibendum</strong><ul style=\"list-style-type:square;\"><li>Ut aliquet consectetur fermentum</li></ul></li></ol><p>&nbsp;</p>",
                "603",
                null,
                null,
                null,
                "ACCUMULATED",
                "Chương trình KM giảm trừ 500k",
                1,
                449350.0,
                null,
                500000.0,
                "RLLV4HRGXNV000046",
                "VFe34",
                false,
                false
            ),
            PromotionItemDto(
                "%",
                null,
                "CHARGING",
                null,
                null,
                "Chiến dịch KM thuê và sạc pin cho tất cả các xe điện của ACME",
                "604",
                "VND",
                25,
                0.0,
                "SINGLE_BILL",
                "Giảm 30% cho đơn sạc và thuê",
                0,
                null,
                null,
                30.0,
                null,
                "VFe34",
                false,
                false
            ),
            PromotionItemDto(
                "%",
                null,
                "OTHERS",
                null,
                1727801999000,
                "Khuyến mại thuê pin giảm 100% trong 12 tháng áp dụng cho xe máy điện có ngày đặt cọc trước 31/5/2022 hoặc có promotion= \"MPPIN1NAM\"",
                "605",
                "VND",
                null,
                1.0E17,
                "SINGLE_BILL",
                "Khuyến mại 100% cho khách hàng thuê pin trong 12 tháng cho xe LFP mới",
                0,
                null,
                364,
                100.0,
                null,
                "VFe34",
                false,
                false
            ),
            PromotionItemDto(
                "VND",
                "https://storage.example/banner.jpg",
                "OTHERS",
                null,
                1696179599000,
                "<h3>Chương trình KM giảm trừ 500k</h3><blockquote><p>Nullam mattis mauris in augue condimentum condimentum</p></blockquote><ol><li><strong>Lorem ipsum dolor sit amet, consectetur adipiscing elit</strong><ul style=\"list-style-type:disc;\"><li><i>Nulla molestie viverra suscipit.</i></li><li><i>Quisque quis mollis purus</i></li></ul></li><li><strong>Fusce risus massa, eleifend at ornare ut, feugiat vitae ante</strong><ul><li>Nullam mattis mauris in augue condimentum condimentum</li><li><u>Suspendisse consequat nunc sed malesuada&nbsp;</u></li></ul></li><li><strong>Phasellus imperdiet metus sed lobortis bibendum</strong><ul style=\"list-style-type:square;\"><li>Ut aliquet consectetur fermentum</li></ul></li></ol><p>&nbsp;</p>",
                "606",
                null,
                null,
                null,
                "ACCUMULATED",
                "Chương trình KM giảm trừ 500k",
                1,
                449350.0,
                null,
                500000.0,
                "RLLV4HRGXNV000046",
                "VFe34",
                false,
                false
            ),
            PromotionItemDto(
                "%",
                null,
                "CHARGING",
                "OTHERS",
                null,
                "Chiến dịch KM thuê và sạc pin cho tất cả các xe điện của ACME",
                "607",
                "VND",
                25,
                0.0,
                "SINGLE_BILL",
                "Giảm 30% cho đơn sạc và thuê",
                0,
                null,
                null,
                30.0,
                null,
                "VFe34",
                false,
                false
            ),
            PromotionItemDto(
                "%",
                null,
                "OTHERS",
                null,
                1727801999000,
                "Khuyến mại thuê pin giảm 100% trong 12 tháng áp dụng cho xe máy điện có ngày đặt cọc trước 31/5/2022 hoặc có promotion= \"MPPIN1NAM\"",
                "608",
                "VND",
                null,
                1.0E17,
                "SINGLE_BILL",
                "Khuyến mại 100% cho khách hàng thuê pin trong 12 tháng cho xe LFP mới",
                0,
                null,
                364,
                100.0,
                null,
                "VFe34",
                false,
                false
            ),
        )
    }
}
