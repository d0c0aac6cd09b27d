/*
 * Exposes the repository's current battery leasing packages as a use case that takes no input.
 * Invoke has no caching, so each call runs getCurrentPackage on BatteryLeasingRepository again.
 */
package vn.selnozo.chargingkitapi.usecase.impl.batteryleasingImpl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingCurrentPackage

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.repositories.BatteryLeasingRepository
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingListPackageUseCase

/**
 * Built by the injector with one BatteryLeasingRepository, and holds no other state.
 */
class GetBatteryLeasingListPackageImpl @Inject constructor(private val repository: BatteryLeasingRepository) :
    BatteryLeasingListPackageUseCase {

    /**
     * UseCase.None carries nothing and is ignored. The result is exactly getCurrentPackage's
     * Single, typed as Single<List<BatteryLeasingCurrentPackage>>.
     */
    override fun invoke(params: UseCase.None): Single<List<BatteryLeasingCurrentPackage>> {
        return repository.getCurrentPackage()
    }
}
