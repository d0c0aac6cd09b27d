/*
 * Retrofit interface for the safety-driving service, with three suspending GET calls that must run
 * in a coroutine. They return the guide, the current score and the score history, each wrapped in
 * BaseResponse. Vehicle details are sent as query parameters.
 */
package com.selnozo.companion.feature.safetydriving.data.remote

import com.selnozo.companion.corenetwork.BaseResponse
import com.selnozo.companion.feature.safetydriving.data.model.DrivingScoreData
import com.selnozo.companion.feature.safetydriving.data.model.DrivingScoreGuideData
import com.selnozo.companion.feature.safetydriving.data.model.DrivingScoreHistoryData
import retrofit2.http.GET
import retrofit2.http.Query

interface SafetyDrivingApi {
    /**
     * Takes no vinCode, so the guide is requested only by type, marketing name and variant.
     */
    @GET("vf-safety-driving/api/v1/guideline/driving-score")
    suspend fun getDrivingScoreGuide(
        @Query("type") type: String,
        @Query("marketingName") marketingName: String,
        @Query("variant") variant: String,
    ): BaseResponse<DrivingScoreGuideData>

    /**
     * Identifies the vehicle by VIN together with its marketing name and variant.
     */
    @GET("vf-safety-driving/api/v1/driving-score")
    suspend fun getDrivingScore(
        @Query("vinCode") vinCode: String,
        @Query("marketingName") marketingName: String,
        @Query("variant") variant: String,
    ): BaseResponse<DrivingScoreData>

    /**
     * Uses the same vehicle parameters as the score call, plus a timeRange string sent as given.
     */
    @GET("vf-safety-driving/api/v1/driving-score/history")
    suspend fun getDrivingScoreHistory(
        @Query("vinCode") vinCode: String,
        @Query("marketingName") marketingName: String,
        @Query("variant") variant: String,
        @Query("timeRange") timeRange: String
    ): BaseResponse<DrivingScoreHistoryData>

}
