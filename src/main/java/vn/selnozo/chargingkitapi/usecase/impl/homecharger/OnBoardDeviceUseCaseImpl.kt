package vn.selnozo.chargingkitapi.usecase.impl.homecharger

import vn.selnozo.chargingkitapi.repositories.HomeChargerRepository
import vn.selnozo.chargingkitapi.usecase.homecharger.OnBoardDeviceUseCase

class OnBoardDeviceUseCaseImpl(
    private val repository: HomeChargerRepository
) : OnBoardDeviceUseCase {
    override fun invoke(params: Pair<String, String>) =
        repository.setHomeChargerAlias(params.first, params.second)
}
