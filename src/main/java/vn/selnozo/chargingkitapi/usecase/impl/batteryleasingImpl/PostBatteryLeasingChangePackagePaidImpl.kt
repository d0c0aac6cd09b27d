package vn.selnozo.chargingkitapi.usecase.impl.batteryleasingImpl

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.repositories.BatteryLeasingRepository
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingChangePackagePaidUseCase

class PostBatteryLeasingChangePackagePaidImpl(private val repository: BatteryLeasingRepository) :
    BatteryLeasingChangePackagePaidUseCase {

    /**
     * Unlike the free change, this returns Single<*>, so changePackagePaid's value reaches the
     * caller untyped.
     */
    override fun invoke(params: BatteryLeasingChangePackagePaidUseCase.Param): Single<*> {
        return repository.changePackagePaid(params)
    }
}
