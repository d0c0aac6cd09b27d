/*
 * Renames a home charger by passing its identifier and new name to the repository.
 */
package vn.selnozo.chargingkitapi.usecase.impl.homecharger

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.HomeChargerRepository
import vn.selnozo.chargingkitapi.usecase.homecharger.UpdateNameHCUseCase

class UpdateNameHCUseCaseImpl @Inject constructor(
    private val repository: HomeChargerRepository
) : UpdateNameHCUseCase {
    /**
     * newName is passed as given; it is not trimmed or checked for blank here.
     */
    override fun invoke(params: UpdateNameHCUseCase.Params) =
        repository.updateNameHC(params.identifier, params.newName)
}
