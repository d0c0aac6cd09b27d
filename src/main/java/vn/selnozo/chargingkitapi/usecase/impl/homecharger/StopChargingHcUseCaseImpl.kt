/*
 * Stops charging on a home charger by forwarding its string key to the repository.
 */
package vn.selnozo.chargingkitapi.usecase.impl.homecharger

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.HomeChargerRepository
import vn.selnozo.chargingkitapi.usecase.homecharger.StopChargingHcUseCase

class StopChargingHcUseCaseImpl @Inject constructor(
    private val repository: HomeChargerRepository
) : StopChargingHcUseCase {
    /**
     * No state is kept here, so repeated calls each reach the repository.
     */
    override fun invoke(params: String) =
        repository.stopCharging(params)
}
