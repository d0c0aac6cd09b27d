package vn.selnozo.chargingkitapi.usecase.impl.batteryleasingImpl

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.repositories.BatteryLeasingRepository
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingStatusUseCase

class GetStatusBatteryLeasingImpl(private val repository: BatteryLeasingRepository) :
    BatteryLeasingStatusUseCase {

    /**
     * UseCase.None carries nothing and is ignored. Callers receive getLeasingPackages' Single
     * untyped and must cast its value.
     */
    override fun invoke(params: UseCase.None): Single<*> {
        return repository.getLeasingPackages()
    }
}
