/*
 * Fetches home charger firmware detail by identifier through the repository.
 */
package vn.selnozo.chargingkitapi.usecase.impl.homecharger

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.HomeChargerRepository
import vn.selnozo.chargingkitapi.usecase.homecharger.GetHCFirmwareDetailUseCase

class GetHCFirmwareDetailUseCaseImpl @Inject constructor(
    private val repository: HomeChargerRepository
) : GetHCFirmwareDetailUseCase {
    /**
     * The argument is nullable and forwarded as is, so a null identifier reaches the repository
     * unchecked.
     */
    override fun invoke(params: String?) =
        repository.getHCFirmwareDetailByIdentifier(params)
}
