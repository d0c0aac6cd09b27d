package vn.selnozo.chargingkitapi.usecase.impl.homecharger

import vn.selnozo.chargingkitapi.repositories.HomeChargerRepository
import vn.selnozo.chargingkitapi.usecase.homecharger.UpdateHCFirmwareUseCase

class UpdateHCFirmwareUseCaseImpl(
    private val repository: HomeChargerRepository
) : UpdateHCFirmwareUseCase {
    override operator fun invoke(params: UpdateHCFirmwareUseCase.Params) =
        repository.registerHomeCharger(
            params.chargerId,
            params.serialNumber,
            params.firmwareVersion,
            params.token
        )
}
