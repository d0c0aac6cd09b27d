/*
 * Maps a raw BaseResponse to a list of bookings and can serve as an RxJava map function.
 */
package vn.selnozo.chargingkit.repositories

import com.selnozo.companion.corenetwork.BaseResponse
import io.reactivex.rxjava3.functions.Function
import vn.selnozo.chargingkit.datasources.remote.models.RemoteBookingChargingStation
import vn.selnozo.chargingkit.repositories.transformers.toBookingChargingStation
import vn.selnozo.chargingkitapi.models.BookingChargingStation

internal object OnHoldBookingsMapper :
    Function<BaseResponse<*>, List<BookingChargingStation>> {
    override fun apply(res: BaseResponse<*>): List<BookingChargingStation> {
        // The cast checks only that data is a List. Element types are checked as each element is
        // mapped, and null data gives an empty list.
        @Suppress("UNCHECKED_CAST")
        return (res.data as List<RemoteBookingChargingStation>?)?.map { it.toBookingChargingStation() } ?: listOf()
    }
}
