/*
 * Declares two parameterless Retrofit GET calls, one returning a list of ESIMPackageDto and one a
 * String payload, each delivered once through a Single.
 */
package com.selnozo.companion.vehiclekit.domain.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.vehiclekit.domain.response.ESIMPackageDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface ESIMApi {
    @GET("ccaresim/api/v2/capp/subscriptions/list")
    fun getSubscriptionList(): Single<BaseResponse<List<ESIMPackageDto>>>

    @GET("ccaresim/api/v2/capp/qr-code")
    fun getQrCode(): Single<BaseResponse<String>>
}
