/*
 * Loads a survey and submits answers to it, both as RxJava types that run only when subscribed.
 * Null id, inviteId or languageCode values are omitted from the query. submitSurveyAnswer
 * completes on a 2xx status without reading the body, and signals an error otherwise.
 */
package com.selnozo.companion.serviceskit.data.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.serviceskit.domain.request.survey.AnswerSurveyRequest
import com.selnozo.companion.serviceskit.domain.response.SurveyInfoDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RatingServiceApi {
    @GET("survey/api/v1/capp/dms/getSurvey")
    fun getSurvey(
        @Query("id") id: String?,
        @Query("inviteId") inviteId: String?,
        @Query("language") languageCode: String?
    ): Single<BaseResponse<SurveyInfoDto>>

    @POST("survey/api/v1/capp/dms/submitAnswer")
    fun submitSurveyAnswer(
        @Query("id") id: String?,
        @Body params: AnswerSurveyRequest
    ): Completable
}
