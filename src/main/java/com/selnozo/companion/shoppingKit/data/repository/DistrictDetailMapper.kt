/*
 * Turns a BaseResponse whose data holds an AddressDTO into an AddressObject. The RxJava Function
 * form lets it be passed straight to map.
 */
package com.selnozo.companion.shoppingKit.data.repository

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.shoppingKit.data.model.AddressObject
import com.selnozo.companion.shoppingKit.domain.response.carorder.AddressDTO

import io.reactivex.rxjava3.functions.Function

internal object DistrictDetailMapper: Function<BaseResponse<*>, AddressObject> {
    fun toAddressObject(response: BaseResponse<*>): AddressObject {
        // Null data gives an empty AddressObject, and data of any other type throws
        // ClassCastException.
        val dto = response.data as AddressDTO?
        return dto?.let { AddressObject.fromDto(it) } ?: AddressObject()
    }

    override fun apply(t: BaseResponse<*>): AddressObject {
        return toAddressObject(t)
    }
}
