/*
 * Requests a home charger firmware update by unpacking the Params object into four repository
 * arguments.
 */
package vn.selnozo.chargingkitapi.usecase.impl.homecharger

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.HomeChargerRepository
import vn.selnozo.chargingkitapi.usecase.homecharger.UpdateHCFirmwareUseCase

class UpdateHCFirmwareUseCaseImpl @Inject constructor(
    private val repository: HomeChargerRepository
) : UpdateHCFirmwareUseCase {
    /**
     * Arguments go as identifier, model, availableVersion, vendor; a change to the repository
     * signature must keep this order aligned.
     */
    override operator fun invoke(params: UpdateHCFirmwareUseCase.Params) =
        repository.updateHCFirmware(
            params.identifier,
            params.model,
            params.availableVersion,
            params.vendor
        )
}
