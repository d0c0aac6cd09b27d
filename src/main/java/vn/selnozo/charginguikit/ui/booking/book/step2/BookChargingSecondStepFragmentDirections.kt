/*
 * Builds NavDirections to the second booking step by delegating to the nav graph's actionToStep2
 * action. The plain variant passes null for both cache arguments, so the step opens without a
 * cached booking time or slot list. The cache variant forwards all four values unchanged.
 */
package vn.selnozo.charginguikit.ui.booking.book.step2

import androidx.navigation.NavDirections
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.models.ChargingSlot
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.charginguikit.BookingChargingStationStepsNavGraphDirections
import vn.selnozo.charginguikit.models.BookingTime

/**
 * The private constructor leaves the companion functions as the only way to get these directions.
 */
class BookChargingSecondStepFragmentDirections private constructor() {
    companion object {
        /**
         * Tạo action với station và lần đặt gần nhất
         */
        fun toBookingSecondStep(stationFromMap: ChargingStation, lastBooking: BookingChargingStation? = null): NavDirections =
            BookingChargingStationStepsNavGraphDirections.actionToStep2(stationFromMap, lastBooking, null, null)

        /**
         * Tạo action kèm cache data
         */
        fun toBookingSecondStepWithCache(
            station: ChargingStation,
            lastBooking: BookingChargingStation?,
            cachedBookingTime: BookingTime?,
            cachedFetchingSlots: Array<ChargingSlot>?,
        ): NavDirections = BookingChargingStationStepsNavGraphDirections.actionToStep2(station, lastBooking, cachedBookingTime, cachedFetchingSlots)
    }
}
