/*
 * Rebuilds the upcoming-booking screen's arguments from a navigation Bundle. All three keys are
 * required, and a missing key throws IllegalArgumentException, though booking and idBooking may
 * still be null when their key is present with a null value.
 */
package vn.selnozo.charginguikit.ui.booking.dashboard.upcoming

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.selnozo.chargingkitapi.models.BookingChargingStation

data class BookingUpcomingFragmentArgs(
    val booking: BookingChargingStation?,
    val idBooking: String?,
    val isShowRegulation: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingUpcomingFragmentArgs {
            // The booking is read back as a Parcelable or Serializable object, which needs this
            // class's loader to resolve its type.
            bundle.classLoader = BookingUpcomingFragmentArgs::class.java.classLoader
            val booking: BookingChargingStation?
            if (bundle.containsKey("booking")) {
                // Checks the declared type, not the stored value, so it passes or fails the same
                // way for every bundle.
                if (!Parcelable::class.java.isAssignableFrom(BookingChargingStation::class.java) && !Serializable::class.java.isAssignableFrom(
                        BookingChargingStation::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        BookingChargingStation::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // The nullable cast lets a stored null through, while a value of another type
                // throws ClassCastException.
                booking = bundle.get("booking") as BookingChargingStation?
            } else {
                throw IllegalArgumentException("Required argument \"booking\" is missing and does not have an android:defaultValue")
            }

            val idBooking: String?
            if (bundle.containsKey("idBooking")) {
                idBooking = bundle.getString("idBooking")
            } else {
                throw IllegalArgumentException("Required argument \"idBooking\" is missing and does not have an android:defaultValue")
            }

            val isShowRegulation: Boolean
            if (bundle.containsKey("isShowRegulation")) {
                // The present-key check matters here, because getBoolean alone would return false
                // for a missing key.
                isShowRegulation = bundle.getBoolean("isShowRegulation")
            } else {
                throw IllegalArgumentException("Required argument \"isShowRegulation\" is missing and does not have an android:defaultValue")
            }

            return BookingUpcomingFragmentArgs(booking, idBooking, isShowRegulation)
        }
    }
}
