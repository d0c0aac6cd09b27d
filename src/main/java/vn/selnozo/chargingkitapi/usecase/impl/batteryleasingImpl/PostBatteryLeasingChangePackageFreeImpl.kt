/*
 * Requests a free battery leasing package change by passing the whole Param to
 * BatteryLeasingRepository.changePackageFree.
 */
package vn.selnozo.chargingkitapi.usecase.impl.batteryleasingImpl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.chargingkitapi.repositories.BatteryLeasingRepository
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingChangePackageFreeUseCase

class PostBatteryLeasingChangePackageFreeImpl @Inject constructor(private val repository: BatteryLeasingRepository) :
    BatteryLeasingChangePackageFreeUseCase {

    /**
     * Only completion or error comes back, with no model, unlike the paid change's Single.
     */
    override fun invoke(params: BatteryLeasingChangePackageFreeUseCase.Param): Completable {
        return repository.changePackageFree(params)
    }
}
