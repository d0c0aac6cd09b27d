/*
 * Fetches FAQ items, categories and types. The three vn_vi calls return raw Retrofit Responses, so
 * an error status arrives as a value whose isSuccessful must be checked. The global list is
 * wrapped in BaseResponse and errors on a bad status. Nullable filters and keys are left out of
 * the query when null.
 */
package com.selnozo.companion.serviceskit.data.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.serviceskit.domain.response.CategoryFaqDto
import com.selnozo.companion.serviceskit.domain.response.FaqDto
import com.selnozo.companion.serviceskit.domain.response.TypeFaqDto
import com.selnozo.companion.serviceskit.domain.response.faq.GlFaqDto
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface FaqApi {

    /**
     * Any of topic, sector or key may be null to skip that query parameter.
     */
    @GET("vn_vi/get_faq")
    fun getFaqs(
        @Query("lang") typeLang: String,
        @Query("faq_type") topic: String?,
        @Query("faq_category") sector: String?,
        @Query("api-key") key : String?
    ): Single<Response<List<FaqDto>>>

    /**
     * Callers that omit format send _format=json.
     */
    @GET("api/v1/faq/list")
    fun getFaqsGlobal(
        @Query("lang_code") langCode: String,
        @Query("_format") format: String = "json"
    ): Single<BaseResponse<List<GlFaqDto>>>

    /**
     * Get faq category
     */
    @GET("vn_vi/get_faq_category")
    fun getFaqCategories(
        @Query("lang") typeLang: String?,
        @Query("api-key") key: String?,
        @Query("faq_type") topicId: String?
    ): Single<Response<List<CategoryFaqDto>>>

    @GET("vn_vi/get_faq_type")
    fun getFaqTypes(
        @Query("lang") typeLang: String?,
        @Query("api-key") key: String?
    ): Single<Response<List<TypeFaqDto>>>
}
