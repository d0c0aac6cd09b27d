/*
 * Lists the districts under one province. Only provinceCode is taken from Params and passed to the
 * address repository, and its Single of the AdminUnit list is returned unchanged.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.AdminUnit
import vn.selnozo.chargingkitapi.repositories.AddressStationRepository
import vn.selnozo.chargingkitapi.usecase.GetDistricts

class GetDistrictsImpl @Inject constructor(
    private val addressStationRepository: AddressStationRepository,
) : GetDistricts {
    override fun invoke(params: GetDistricts.Params): Single<List<AdminUnit>> {
        return addressStationRepository.getDistricts(params.provinceCode)
    }

}
