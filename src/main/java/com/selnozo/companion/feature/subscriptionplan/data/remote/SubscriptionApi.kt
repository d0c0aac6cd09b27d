/*
 * Retrofit endpoints for subscription plans and groups, all suspend functions that must run in a
 * coroutine. Paths have no leading slash, so they are resolved against the base URL configured for
 * this Retrofit instance. The four GET calls all decode a BaseResponse wrapping a list of
 * GroupPlan.
 */
package com.selnozo.companion.feature.subscriptionplan.data.remote

import com.selnozo.companion.corenetwork.BaseResponse
import com.selnozo.companion.feature.subscriptionplan.data.model.AutoRenewRequest
import com.selnozo.companion.feature.subscriptionplan.data.model.RegisterRequest
import com.selnozo.companion.feature.subscriptionplan.data.model.UnRegisterRequest
import com.selnozo.companion.feature.subscriptionplan.domain.model.GroupPlan
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SubscriptionApi {

    @GET("ccarcharging/api/v1/subscription/available")
    suspend fun getAvailablePlans(): BaseResponse<List<GroupPlan>>

    @GET("ccarcharging/api/v1/subscription/registered")
    suspend fun getRegisteredPlans(): BaseResponse<List<GroupPlan>>

    /**
     * Like register and unregister, this returns no body. With a suspend Retrofit call, a non-2xx
     * status throws HttpException, so success shows only by returning normally.
     */
    @POST("ccarcharging/api/v1/subscription/auto-renew")
    suspend fun setAutoRenew(@Body params : AutoRenewRequest)

    @POST("ccarcharging/api/v1/subscription/register")
    suspend fun register(@Body params: RegisterRequest)

    @POST("ccarcharging/api/v1/subscription/unregister")
    suspend fun unregister(@Body params: UnRegisterRequest)

    /**
     * Group endpoints decode into the same GroupPlan list type as the plan endpoints.
     */
    @GET("ccarcharging/api/v1/subscription/group/available")
    suspend fun getAvailableGroups(): BaseResponse<List<GroupPlan>>

    @GET("ccarcharging/api/v1/subscription/group/registered")
    suspend fun getRegisteredGroups(): BaseResponse<List<GroupPlan>>
}
