/*
 * Provides the battery leasing usage list as a use case that takes no input, backed by a single
 * BatteryLeasingRepository call.
 */
package vn.selnozo.chargingkitapi.usecase.impl.batteryleasingImpl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingUsageListModel

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.repositories.BatteryLeasingRepository
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingUsageListUseCase

class UsageDetailBatteryLeasingImpl @Inject constructor(private val repository: BatteryLeasingRepository) :
    BatteryLeasingUsageListUseCase {

    /**
     * UseCase.None carries nothing and is ignored. The result is exactly getLeasingStatus's
     * Single, typed only as Single<List<BatteryLeasingUsageListModel>>.
     */
    override fun invoke(params: UseCase.None): Single<List<BatteryLeasingUsageListModel>> {
        // The list is taken from getLeasingStatus, while the status use case calls
        // getLeasingPackages. An empty list passes through unchanged, since nothing here filters
        // or maps it.
        return repository.getLeasingStatus()
    }
}
