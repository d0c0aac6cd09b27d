/*
 * Use-case contract that takes an UpdateBooking.Param and returns a Completable.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface UpdateBooking : UseCase<UpdateBooking.Param, Completable> {
    /**
     * Param carries orderId and stationId as strings, with the start and end times as Long values.
     */
    data class Param(
        val orderId: String,
        val bookStartTime: Long,
        val bookingEndTime: Long,
        val stationId: String
    )
}
