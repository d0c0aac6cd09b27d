/*
 * Retrofit declarations for the promotion list and a single promotion's detail, each returned as
 * an RxJava Single wrapping a BaseResponse of promotion DTOs.
 */
package com.selnozo.companion.promotionkit.data.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.promotionkit.data.model.PromotionItemDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface PromotionApi {

    @GET("ccarreferral/api/v1/capp/promotions/list")
    fun getPromotionList(): Single<BaseResponse<List<PromotionItemDto>>>

    /**
     * The id is placed into the path segment.
     */
    @GET("ccarreferral/api/v1/capp/promotions/detail/{id}")
    fun getPromotionDetail(
        @Path(value = "id") id: String
    ): Single<BaseResponse<PromotionItemDto>>
}
