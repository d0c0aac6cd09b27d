/*
 * Declares the user-guide service calls. loginUserGuide returns a UserGuideLoginDto directly
 * rather than inside a BaseResponse. The other three calls take the Authorization header as a
 * parameter, so the caller must pass the full header value on each call to getCarModels,
 * getCarMenu and checkUserGuideVersion.
 */
package com.selnozo.companion.serviceskit.data.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.serviceskit.domain.request.UserGuideCheckVersionRequest
import com.selnozo.companion.serviceskit.domain.request.UserGuideLoginRequest
import com.selnozo.companion.serviceskit.domain.request.UserGuideRequest
import com.selnozo.companion.serviceskit.domain.response.UserGuideCarModelDto
import com.selnozo.companion.serviceskit.domain.response.UserGuideItemDto
import com.selnozo.companion.serviceskit.domain.response.UserGuideLoginDto
import com.selnozo.companion.serviceskit.domain.response.UserGuideVersionDto
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface UserGuideApi {

    /**
     * The leading slashes resolve every path from the host root. All four calls return cold
     * Observables, which make the request only on subscription.
     */
    @POST("/app/v1/user/login")
    fun loginUserGuide(@Body params: UserGuideLoginRequest): Observable<UserGuideLoginDto>

    @GET("/app/v1/carModel")
    fun getCarModels(@Header("Authorization") authHeader: String): Observable<BaseResponse<List<UserGuideCarModelDto>>>

    @POST("/app/v1/carMenu")
    fun getCarMenu(@Header("Authorization") authHeader: String, @Body params: UserGuideRequest): Observable<BaseResponse<List<UserGuideItemDto>>>

    @POST("/app/v1/getVersion")
    fun checkUserGuideVersion(@Header("Authorization") authHeader: String, @Body params: UserGuideCheckVersionRequest): Observable<BaseResponse<UserGuideVersionDto>>
}
