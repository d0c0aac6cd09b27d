/*
 * Adapts the province and district calls of ChargingApiClient to AddressStationRepository. Each
 * response's data list is mapped into admin units with the transformer functions.
 */
package vn.selnozo.chargingkit.repositories

import javax.inject.Inject

import vn.selnozo.chargingkit.datasources.remote.api.ChargingApiClient
import vn.selnozo.chargingkit.repositories.transformers.toAdminUnit
import vn.selnozo.chargingkit.repositories.transformers.toAdminUnitFromProvince
import vn.selnozo.chargingkit.util.ResourceUtil
import vn.selnozo.chargingkitapi.repositories.AddressStationRepository

class AddressStationRepositoryImpl @Inject constructor(
    private val resourceUtils: ResourceUtil,
    private val remoteApi: ChargingApiClient
) : AddressStationRepository {

    /**
     * A null data list becomes an empty list, so callers never get null. provinceKey is passed to
     * the client unchanged.
     */
    override fun getDistricts(provinceKey: String) =
        remoteApi.getDistricts(provinceKey).map { response -> response.data?.map { it.toAdminUnit() } ?: listOf() }

    override fun getProvinces() =
        remoteApi.getProvinces().map { response ->
            response.data?.map { it.toAdminUnitFromProvince() } ?: listOf()
        }
}
