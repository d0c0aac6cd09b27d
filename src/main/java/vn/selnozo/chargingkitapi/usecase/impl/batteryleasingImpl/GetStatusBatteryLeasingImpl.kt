/*
 * Fetches the battery leasing status model through BatteryLeasingRepository for a use case that
 * takes no input.
 */
package vn.selnozo.chargingkitapi.usecase.impl.batteryleasingImpl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingStatusModel

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.repositories.BatteryLeasingRepository
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingStatusUseCase

class GetStatusBatteryLeasingImpl @Inject constructor(private val repository: BatteryLeasingRepository) :
    BatteryLeasingStatusUseCase {

    /**
     * UseCase.None is ignored. The model comes from getLeasingPackages, and its Single, value or
     * error, is returned unchanged.
     */
    override fun invoke(params: UseCase.None): Single<BatteryLeasingStatusModel> {
        return repository.getLeasingPackages()
    }
}
