/*
 * Reports whether a new charging bill exists by passing through the vehicle info repository's
 * stream.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.usecase.base.UseCase

import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository
import vn.selnozo.chargingkitapi.usecase.ObserveHasNewChargingBill

class ObserveHasNewChargingBillImpl @Inject constructor(
    private val repository: VehicleInfoRepository
) : ObserveHasNewChargingBill {
    /**
     * Returns observeHasNewChargingBill directly; the None parameter selects nothing, and no
     * mapping happens here.
     */
    override fun invoke(params: UseCase.None) = repository.observeHasNewChargingBill()
}
