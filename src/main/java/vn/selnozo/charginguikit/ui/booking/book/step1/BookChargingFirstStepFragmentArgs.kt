/*
 * Holds the two optional navigation arguments for the first booking step and rebuilds them from a
 * Bundle. fromBundle reads each key on its own: a missing key gives null, while a present key is
 * cast to its model type once that type is confirmed to be Parcelable or Serializable.
 */
package vn.selnozo.charginguikit.ui.booking.book.step1

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.models.ChargingStation

data class BookChargingFirstStepFragmentArgs(
    val lastBooking: BookingChargingStation?,
    val stationFromMap: ChargingStation?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookChargingFirstStepFragmentArgs {
            // The class loader is set before any read so that parcelled model objects can be
            // unmarshalled with this module's classes.
            bundle.classLoader = BookChargingFirstStepFragmentArgs::class.java.classLoader
            val __lastBooking : BookingChargingStation?
            if (bundle.containsKey("lastBooking")) {
                // The check looks at the class, not the stored value, so a stored null still
                // passes and comes out as null through the nullable cast.
                if (Parcelable::class.java.isAssignableFrom(BookingChargingStation::class.java) ||
                        Serializable::class.java.isAssignableFrom(BookingChargingStation::class.java)) {
                    __lastBooking = bundle.get("lastBooking") as BookingChargingStation?
                } else {
                    throw UnsupportedOperationException(BookingChargingStation::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
            } else {
                // An absent key and a stored null both end up as a null argument.
                __lastBooking = null
            }
            val __stationFromMap : ChargingStation?
            if (bundle.containsKey("stationFromMap")) {
                if (Parcelable::class.java.isAssignableFrom(ChargingStation::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChargingStation::class.java)) {
                    __stationFromMap = bundle.get("stationFromMap") as ChargingStation?
                } else {
                    throw UnsupportedOperationException(ChargingStation::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
            } else {
                __stationFromMap = null
            }
            return BookChargingFirstStepFragmentArgs(__lastBooking, __stationFromMap)
        }
    }
}
