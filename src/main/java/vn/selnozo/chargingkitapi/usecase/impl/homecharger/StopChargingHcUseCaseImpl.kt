package vn.selnozo.chargingkitapi.usecase.impl.homecharger

import vn.selnozo.chargingkitapi.repositories.HomeChargerRepository
import vn.selnozo.chargingkitapi.usecase.homecharger.StopChargingHcUseCase

class StopChargingHcUseCaseImpl(
    private val repository: HomeChargerRepository
) : StopChargingHcUseCase {
    override fun invoke(params: String) =
        repository.getHomeChargerStatus(params)
}
