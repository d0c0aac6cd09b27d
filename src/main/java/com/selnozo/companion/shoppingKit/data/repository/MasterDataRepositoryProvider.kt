/*
 * Implements MasterDataRepository by calling the injected MasterDataApi and converting each
 * returned DTO with AddressObject.fromDto. Errors from the API Single pass through map unchanged.
 */
package com.selnozo.companion.shoppingKit.data.repository

import com.selnozo.companion.shoppingKit.data.model.AddressObject
import com.selnozo.companion.shoppingKit.domain.api.MasterDataApi

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class MasterDataRepositoryProvider @Inject constructor(private val masterDataApi: MasterDataApi): MasterDataRepository {

    override fun getProvinces(): Single<List<AddressObject>> {
        return masterDataApi
            .getProvinces()
            .map { it.data?.map { provinceDto -> AddressObject.fromDto(provinceDto) }.orEmpty() }
    }

    override fun getDistrictsOfProvince(provinceCode: String): Single<List<AddressObject>> {
        return masterDataApi
            .getDistricts(provinceCode)
            .map { it.data?.map { districtDto -> AddressObject.fromDto(districtDto) }.orEmpty() }
    }
}
