/*
 * Declares booking calls as single-shot RxJava sources: reads emit one value, and writes only
 * signal completion or error.
 */
package vn.selnozo.chargingkitapi.repositories

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.BookingCancelFee
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.models.ProblemReport
import vn.selnozo.chargingkitapi.usecase.CreateBooking
import vn.selnozo.chargingkitapi.usecase.ReportBooking
import vn.selnozo.chargingkitapi.usecase.UpdateBooking

interface BookingStationRepository {
    /**
     * As a Single, it emits one booking or an error, so "no upcoming booking" can never arrive as
     * an empty result.
     */
    fun getUpComingBooking(): Single<BookingChargingStation>
    fun getBookingDetail(params: String): Single<BookingChargingStation>

    /**
     * Creation emits the new order id.
     */
    fun createBooking(params: CreateBooking.Param): Single<String>

    fun updateBooking(param: UpdateBooking.Param): Completable

    /**
     * Completes without emitting a value, so a caller that wants to show the cost first must call
     * checkBookingCancelFee before this.
     */
    fun cancelBooking(orderId: String): Completable

    fun reportBooking(params: ReportBooking.Param): Completable

    fun getReportBooking(params: String): Single<ProblemReport>

    /** Reads the fee that cancelling the order would cost; it does not cancel. */
    fun checkBookingCancelFee(orderId: String): Single<BookingCancelFee>

    fun getPolicy(params: String): Single<String>
}
