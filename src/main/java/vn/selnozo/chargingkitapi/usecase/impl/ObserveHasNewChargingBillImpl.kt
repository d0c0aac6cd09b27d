package vn.selnozo.chargingkitapi.usecase.impl

import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository
import vn.selnozo.chargingkitapi.usecase.ObserveHasNewChargingBill

/**
 * Declares no members, so any behavior comes from ObserveHasNewChargingBill itself.
 */
class ObserveHasNewChargingBillImpl(
    private val repository: VehicleInfoRepository
) : ObserveHasNewChargingBill
