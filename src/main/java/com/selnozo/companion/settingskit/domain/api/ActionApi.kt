/*
 * Retrofit interface for the action endpoints; each call returns an RxJava Single that emits the
 * BaseResponse-wrapped body once the request completes.
 */
package com.selnozo.companion.settingskit.domain.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.settingskit.domain.response.action.ActionListDto
import com.selnozo.companion.settingskit.domain.response.action.ListActionParamsDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ActionApi {

    @GET("personalization/api/capp/action")
    fun getActions(): Single<BaseResponse<List<ActionListDto>>>

    /**
     * The actionType argument fills the path segment, so one method serves every action type.
     */
    @GET("personalization/api/capp/action/param-data/{actionType}")
    fun getActionParamData(
        @Path("actionType") actionType: String
    ): Single<BaseResponse<ListActionParamsDto>>

}
