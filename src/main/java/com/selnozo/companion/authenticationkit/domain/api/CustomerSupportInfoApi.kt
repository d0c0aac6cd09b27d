/*
 * Retrofit call that loads a static JSON list of customer support entries. The language is placed
 * into the file name, so "en" requests asia-customer-support-info_en.json.
 */
package com.selnozo.companion.authenticationkit.domain.api

import com.selnozo.companion.authenticationkit.domain.response.CustomerSupportInfoDto
import com.selnozo.companion.core.base.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface CustomerSupportInfoApi {
    @GET("static-source/asia-customer-support-info_{language}.json")
    suspend fun fetchCustomerSupportInfo(
        @Path("language") language: String
    ): BaseResponse<List<CustomerSupportInfoDto>>
}
