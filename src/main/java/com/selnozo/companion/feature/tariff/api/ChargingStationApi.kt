/*
 * Declares one Retrofit POST endpoint that sends string key-value parameters and returns an
 * EvseResponse wrapped in BaseResponse.
 */
package com.selnozo.companion.feature.tariff.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.feature.tariff.model.EvseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ChargingStationApi {
    @POST("ccarcharging/api/v3/charging/stations")
    suspend fun fetchChargingStations(@Body params: Map<String, String>): BaseResponse<EvseResponse>
}
