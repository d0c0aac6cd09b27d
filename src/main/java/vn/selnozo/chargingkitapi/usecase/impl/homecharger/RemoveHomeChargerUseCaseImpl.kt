package vn.selnozo.chargingkitapi.usecase.impl.homecharger

import vn.selnozo.chargingkitapi.repositories.HomeChargerRepository
import vn.selnozo.chargingkitapi.usecase.homecharger.RemoveHomeChargerUseCase

class RemoveHomeChargerUseCaseImpl(
    private val repository: HomeChargerRepository
) : RemoveHomeChargerUseCase {
    override fun invoke(params: String) =
        repository.getHomeChargerInfo(params)
}
