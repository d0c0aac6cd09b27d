package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.ChargingSlot
import vn.selnozo.chargingkitapi.usecase.base.UseCase

/** The time slots of a station that a booking of duration minutes can take. */
interface GetChargingAvailability : UseCase<GetChargingAvailability.Params, Single<List<ChargingSlot>>> {
    data class Params(val locationId: String, val duration: String)
}
