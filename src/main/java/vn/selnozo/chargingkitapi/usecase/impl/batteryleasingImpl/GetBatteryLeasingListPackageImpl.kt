package vn.selnozo.chargingkitapi.usecase.impl.batteryleasingImpl

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.repositories.BatteryLeasingRepository
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingListPackageUseCase

class GetBatteryLeasingListPackageImpl(private val repository: BatteryLeasingRepository) :
    BatteryLeasingListPackageUseCase {

    /**
     * UseCase.None carries nothing and is ignored. The result is exactly getCurrentPackage's
     * Single, typed only as Single<*>.
     */
    override fun invoke(params: UseCase.None): Single<*> {
        return repository.getCurrentPackage()
    }
}
