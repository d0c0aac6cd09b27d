package vn.selnozo.chargingkitapi.usecase.impl

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.repositories.AddressStationRepository
import vn.selnozo.chargingkitapi.usecase.GetProvinces
import vn.selnozo.chargingkitapi.usecase.base.UseCase

class GetProvincesImpl(
    private val addressStationRepository: AddressStationRepository,
) : GetProvinces {
    /**
     * Takes no input, and repository errors are passed straight to the subscriber.
     */
    override fun invoke(params: UseCase.None): Single<*> {
        return addressStationRepository.getProvinces()
    }
}
