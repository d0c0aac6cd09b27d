/*
 * Starts charging by forwarding the parameter object to the repository and returning its
 * Completable, which only signals completion or error.
 */
package vn.selnozo.chargingkitapi.usecase.impl.glchargingImpl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.chargingkitapi.repositories.GLChargingRepository
import vn.selnozo.chargingkitapi.usecase.glcharging.GLStartChargingUseCase

class GLStartChargingUseCaseImpl @Inject constructor(
    private val repository: GLChargingRepository
) : GLStartChargingUseCase {

    override fun invoke(params: GLStartChargingUseCase.Param): Completable {
        // The whole Param is passed through, and no check on it is made here.
        return repository.startGlCharging(params)
    }
}
