/*
 * Declares suspend Retrofit calls for charging-credit data: the overall balance, the balance for
 * one campaign or promotion, and a paged history filtered the same way. Each call unwraps to a
 * `BaseResponse` from the core base package.
 */
package com.selnozo.companion.globalkit.data.remote

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.globalkit.model.ChargingCreditResponse
import com.selnozo.companion.globalkit.model.response.ChargingCreditHistoryDto
import retrofit2.http.GET
import retrofit2.http.Query

interface ChargingCreditApi {
    @GET("ccarreferral/api/v1/capp/charging-credit/info")
    suspend fun getChargingCreditInfo(): BaseResponse<ChargingCreditResponse>

    @GET("ccarreferral/api/v1/capp/charging-credit/info-by-campaign-promotion")
    suspend fun getChargingCreditByCampaignPromotion(
        @Query("campaignCode") campaignCode: String?,
        @Query("promotionId") promotionId: String?
    ): BaseResponse<ChargingCreditResponse>

    /**
     * `page` and `size` are always sent. A null `campaignCode` or `promotionId` is left out of the
     * query string by Retrofit, so the server sees that filter as absent rather than empty.
     */
    @GET("ccarreferral/api/v1/capp/charging-credit/history")
    suspend fun getChargingCreditHistory(
        @Query("campaignCode") campaignCode: String?,
        @Query("promotionId") promotionId: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResponse<List<ChargingCreditHistoryDto>>
}
