/*
 * Fetches guest-mode JSON files whose names embed the language, so language "en" requests
 * guest_mode/car_model_en.json. Both calls suspend and resolve against the same injected base URL
 * as the other clients.
 */
package com.selnozo.companion.vehiclekit.domain.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.vehiclekit.domain.response.BannerInfoDto
import com.selnozo.companion.vehiclekit.domain.response.DiscoverVehicleDto
import retrofit2.http.GET
import retrofit2.http.Path

interface GuestApi {
    @GET("guest_mode/car_model_{language}.json")
    suspend fun getCarModels(@Path(value = "language") language: String): BaseResponse<List<DiscoverVehicleDto>>

    @GET("guest_mode/banner_{language}.json")
    suspend fun getBanners(@Path(value = "language") language: String): BaseResponse<List<BannerInfoDto>>
}
