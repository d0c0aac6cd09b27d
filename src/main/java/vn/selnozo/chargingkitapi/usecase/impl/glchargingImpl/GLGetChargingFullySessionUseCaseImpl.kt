package vn.selnozo.chargingkitapi.usecase.impl.glchargingImpl

import vn.selnozo.chargingkitapi.repositories.GLChargingRepository
import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetChargingFullySessionUseCase

class GLGetChargingFullySessionUseCaseImpl(
    private val repository: GLChargingRepository
) : GLGetChargingFullySessionUseCase {

}
