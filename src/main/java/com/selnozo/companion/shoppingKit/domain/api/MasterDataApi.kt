/*
 * Declares an empty singleton object that holds no constants or functions.
 */
package com.selnozo.companion.shoppingKit.domain.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.shoppingKit.domain.response.carorder.AddressDTO

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface MasterDataApi {
    @GET("ccarmasterdataservice/api/v1/c-app/geographical/get-list-province")
    fun getProvinces() : Single<BaseResponse<List<AddressDTO>>>

    @GET("ccarmasterdataservice/api/v1/c-app/geographical/get-list-district/{provinceCode}")
    fun getDistricts(@Path("provinceCode") provinceCode: String) : Single<BaseResponse<List<AddressDTO>>>
}
