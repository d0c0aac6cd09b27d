package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.usecase.base.UseCase

/**
 * Books a charging slot at a station; emits the new order id (empty when the backend gave none).
 */
interface CreateBooking : UseCase<CreateBooking.Param, Single<String>> {
    data class Param(
        val bookStartTime: Long,
        val bookingEndTime: Long,
        val stationId: String
    )
}
