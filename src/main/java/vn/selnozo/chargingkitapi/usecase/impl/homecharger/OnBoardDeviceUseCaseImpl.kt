/*
 * Onboards a device by splitting a string pair into the two repository arguments.
 */
package vn.selnozo.chargingkitapi.usecase.impl.homecharger

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.HomeChargerRepository
import vn.selnozo.chargingkitapi.usecase.homecharger.OnBoardDeviceUseCase

class OnBoardDeviceUseCaseImpl @Inject constructor(
    private val repository: HomeChargerRepository
) : OnBoardDeviceUseCase {
    /**
     * Pair order matters: first and second feed the repository's first and second parameters, and
     * neither string is checked.
     */
    override fun invoke(params: Pair<String, String>) =
        repository.onBoardDevice(params.first, params.second)
}
