package vn.selnozo.chargingkitapi.usecase.impl.glchargingImpl

import vn.selnozo.chargingkitapi.repositories.GLChargingRepository
import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetChargingCurrentSessionUseCase

class GLGetChargingCurrentSessionUseCaseImpl(
    private val repository: GLChargingRepository
) : GLGetChargingCurrentSessionUseCase {

}
