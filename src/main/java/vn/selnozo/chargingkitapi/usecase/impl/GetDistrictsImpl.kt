package vn.selnozo.chargingkitapi.usecase.impl

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.repositories.AddressStationRepository
import vn.selnozo.chargingkitapi.usecase.GetDistricts

class GetDistrictsImpl(
    private val addressStationRepository: AddressStationRepository,
) : GetDistricts {
    /**
     * Only province is read from Params. Any other fields it carries are ignored here.
     */
    override fun invoke(params: GetDistricts.Params): Single<*> {
        return addressStationRepository.getStationsByProvince(params.province)
    }

}
