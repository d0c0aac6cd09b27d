package vn.selnozo.chargingkitapi.usecase.impl.homecharger

import vn.selnozo.chargingkitapi.repositories.HomeChargerRepository
import vn.selnozo.chargingkitapi.usecase.homecharger.GetChargerDetailUseCase

class GetChargerDetailUseCaseImpl(
    private val repository: HomeChargerRepository
) : GetChargerDetailUseCase {
    override fun invoke(params: String) =
        repository.removeHomeCharger(params)
}
