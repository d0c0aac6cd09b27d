/*
 * Looks up station details by passing the parameter object unchanged to the repository.
 */
package vn.selnozo.chargingkitapi.usecase.impl.glchargingImpl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.GLChargingRepository
import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetChargingStationDetailUseCase

class GLGetChargingStationDetailUseCaseImpl @Inject constructor(
    private val repository: GLChargingRepository
) : GLGetChargingStationDetailUseCase {

    /**
     * The return type is inferred from getStationDetail, so changing that method changes this
     * signature.
     */
    override fun invoke(params: GLGetChargingStationDetailUseCase.Param) =
        repository.getStationDetail(params)
}
