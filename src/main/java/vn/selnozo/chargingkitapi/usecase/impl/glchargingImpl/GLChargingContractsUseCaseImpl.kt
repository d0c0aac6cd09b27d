/*
 * Fetches charging contract information by handing the call straight to the injected repository,
 * with no mapping, caching or error handling of its own.
 */
package vn.selnozo.chargingkitapi.usecase.impl.glchargingImpl

import javax.inject.Inject
import vn.selnozo.chargingkitapi.models.glcharging.GLChargingContractsInfoModel
import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.repositories.GLChargingRepository
import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetChargingContractInfoUseCase

class GLChargingContractsUseCaseImpl @Inject constructor(
    private val repository: GLChargingRepository
) : GLGetChargingContractInfoUseCase {
    /**
     * The Unit parameter carries no input and is not read.
     */
    override fun invoke(params: Unit): Single<GLChargingContractsInfoModel> =
        repository.getChargingContracts()
}
