/*
 * Loads administrative units as single-shot lists: every province, or one province's districts by
 * key.
 */
package vn.selnozo.chargingkitapi.repositories

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.AdminUnit

interface AddressStationRepository {
    fun getProvinces(): Single<List<AdminUnit>>
    fun getDistricts(provinceKey: String): Single<List<AdminUnit>>
}
