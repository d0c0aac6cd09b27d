package vn.selnozo.chargingkitapi.usecase.impl.glchargingImpl

import vn.selnozo.chargingkitapi.repositories.GLChargingRepository
import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetChargingContractInfoUseCase

class GLChargingContractsUseCaseImpl(
    private val repository: GLChargingRepository
) : GLGetChargingContractInfoUseCase {

}
