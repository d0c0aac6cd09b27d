/*
 * Requests a paid battery leasing package change through
 * BatteryLeasingRepository.changePackagePaid, sending the whole Param and getting a
 * BatteryLeasingChangePackagePaidModel back.
 */
package vn.selnozo.chargingkitapi.usecase.impl.batteryleasingImpl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingChangePackagePaidModel

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.repositories.BatteryLeasingRepository
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingChangePackagePaidUseCase

class PostBatteryLeasingChangePackagePaidImpl @Inject constructor(private val repository: BatteryLeasingRepository) :
    BatteryLeasingChangePackagePaidUseCase {

    /**
     * Unlike the free change, this returns Single<BatteryLeasingChangePackagePaidModel>, so changePackagePaid's value reaches the
     * caller untyped.
     */
    override fun invoke(params: BatteryLeasingChangePackagePaidUseCase.Param): Single<BatteryLeasingChangePackagePaidModel> {
        // The repository's Single is returned without mapping, so its one value or its error is
        // exactly what the caller receives; invoke adds no checks on params.
        return repository.changePackagePaid(params)
    }
}
