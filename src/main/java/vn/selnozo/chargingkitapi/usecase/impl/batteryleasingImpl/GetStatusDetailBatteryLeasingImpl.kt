package vn.selnozo.chargingkitapi.usecase.impl.batteryleasingImpl

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.repositories.BatteryLeasingRepository
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingDetailStatusUseCase

class GetStatusDetailBatteryLeasingImpl(private val repository: BatteryLeasingRepository) :
    BatteryLeasingDetailStatusUseCase {

    /**
     * Only params.id and params.type are forwarded to getBillDetail. The result comes back untyped
     * as Single<*>.
     */
    override fun invoke(params: BatteryLeasingDetailStatusUseCase.Param): Single<*> {
        return repository.getBillDetail(params.id, params.type)
    }
}
