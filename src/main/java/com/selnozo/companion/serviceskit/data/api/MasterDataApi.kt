/*
 * Lists showrooms from the master data service, optionally near a point; a null coordinate is left
 * out of the query. Its GlServiceCenterDto is a different type from the booking API's.
 */
package com.selnozo.companion.serviceskit.data.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.serviceskit.domain.response.GlServiceCenterDto
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * API cấu hình chung (master data)
 */
interface MasterDataApi {
    @GET("ccarmasterdataservice/api/v1/c-app/showroom/get-list-showroom")
    suspend fun getShowrooms(
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): BaseResponse<List<GlServiceCenterDto>>
}
