package vn.selnozo.chargingkitapi.repositories

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.usecase.CreateBooking
import vn.selnozo.chargingkitapi.usecase.ReportBooking
import vn.selnozo.chargingkitapi.usecase.UpdateBooking

interface BookingStationRepository {
    fun getUpcomingBookings(): Single<*>
    fun getBookingOrder(orderId: String): Single<*>

    /**
     * Creation emits a result value, typed as Single<*>.
     */
    fun createBooking(params: CreateBooking.Param): Single<*>

    /**
     * Update, cancel and report emit no value; success is signalled only by completion.
     */
    fun updateBooking(param: UpdateBooking.Param): Completable

    fun cancelBooking(orderId: String): Completable

    fun reportBooking(params: ReportBooking.Param): Completable

    fun getBookingStatus(params: String): Single<*>

    fun getBookingFee(params: String): Single<*>

    fun getBookingHistory(params: String): Single<*>

}
