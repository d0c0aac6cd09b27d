package vn.selnozo.chargingkitapi.repositories

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.AdminUnit

/**
 * Provinces and the stations under one province, both returned as AdminUnit lists.
 */
interface AddressStationRepository {
    fun getProvinces(): Single<List<AdminUnit>>
    fun getStationsByProvince(provinceKey: String): Single<List<AdminUnit>>
}
