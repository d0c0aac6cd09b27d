package vn.selnozo.chargingkitapi.usecase.impl.homecharger

import vn.selnozo.chargingkitapi.repositories.HomeChargerRepository
import vn.selnozo.chargingkitapi.usecase.homecharger.GetHCFirmwareDetailUseCase

class GetHCFirmwareDetailUseCaseImpl(
    private val repository: HomeChargerRepository
) : GetHCFirmwareDetailUseCase {
    
}
