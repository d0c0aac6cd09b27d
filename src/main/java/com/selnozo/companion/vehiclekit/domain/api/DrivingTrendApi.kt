/*
 * Declares one Retrofit call that sends a VIN code with a start and end time as query values and
 * emits the BaseResponse envelope of DrivingTrendDto once through a Single.
 */
package com.selnozo.companion.vehiclekit.domain.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.vehiclekit.domain.response.DrivingTrendDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface DrivingTrendApi {
    @GET("ccaraccessmgmt/api/v1/c-app/driving-trend/info")
    fun getDrivingTrendInfo(
        @Query("vinCode") vinCode: String,
        @Query("startTime") startTime: Long,
        @Query("endTime") endTime: Long
    ): Single<BaseResponse<DrivingTrendDto>>
}
