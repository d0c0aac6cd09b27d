/*
 * Removes a home charger through the repository, given its string key.
 */
package vn.selnozo.chargingkitapi.usecase.impl.homecharger

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.HomeChargerRepository
import vn.selnozo.chargingkitapi.usecase.homecharger.RemoveHomeChargerUseCase

class RemoveHomeChargerUseCaseImpl @Inject constructor(
    private val repository: HomeChargerRepository
) : RemoveHomeChargerUseCase {
    /**
     * The string goes unchanged to removeHomeCharger, whose return type this method takes on.
     */
    override fun invoke(params: String) =
        repository.removeHomeCharger(params)
}
