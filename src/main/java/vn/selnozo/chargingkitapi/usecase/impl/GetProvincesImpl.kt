/*
 * Lists all provinces from the address repository. No input is needed, so UseCase.None is ignored,
 * and the Single of the AdminUnit list is returned as is, with no caching here.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.AdminUnit
import vn.selnozo.chargingkitapi.repositories.AddressStationRepository
import vn.selnozo.chargingkitapi.usecase.GetProvinces
import vn.selnozo.chargingkitapi.usecase.base.UseCase

class GetProvincesImpl @Inject constructor(
    private val addressStationRepository: AddressStationRepository,
) : GetProvinces {
    override fun invoke(params: UseCase.None): Single<List<AdminUnit>> {
        return addressStationRepository.getProvinces()
    }
}
