/*
 * Exposes provinces, and the districts of one province, as AddressObject lists delivered through
 * RxJava Singles.
 */
package com.selnozo.companion.shoppingKit.data.repository

import com.selnozo.companion.shoppingKit.data.model.AddressObject

import io.reactivex.rxjava3.core.Single

interface MasterDataRepository{
    fun getProvinces(): Single<List<AddressObject>>

    fun getDistrictsOfProvince(provinceCode: String): Single<List<AddressObject>>
}
