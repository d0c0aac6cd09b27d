/*
 * Declares two RxJava Single calls for theft alerts. One gets the active warning for a vinCode,
 * which may come back null; the other gets the grouped image bundles for a subId.
 */
package com.selnozo.companion.notificationkit.data.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.notificationkit.data.api.model.TheftAlertEventDto
import com.selnozo.companion.notificationkit.data.api.model.TheftAlertImageBundleDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface TheftAlertApi {

    @GET("notimgmt/api/v1/vehicles/{vinCode}/active-thief-warning")
    fun getActiveThiefWarning(
        @Path("vinCode") vinCode: String
    ): Single<BaseResponse<TheftAlertEventDto?>>

    @GET("notimgmt/api/v1/thief-event/{subId}/grouped-history")
    fun getImageBundles(
        @Path("subId") subId: String
    ): Single<BaseResponse<List<TheftAlertImageBundleDto>?>>
}
