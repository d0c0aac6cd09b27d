/*
 * Rebuilds the four navigation arguments of the second booking step from a Bundle. fromBundle
 * first sets the bundle's class loader, then reads each key in order. station is required and must
 * be non-null. lastBooking and cachedBookingTime fall back to null when their keys are absent.
 * cachedFetchingSlots is read as a parcelable array and cast element by element. A missing or null
 * station, or a model class that is neither Parcelable nor Serializable, throws instead of
 * returning partial arguments.
 */
package vn.selnozo.charginguikit.ui.booking.book.step2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.models.ChargingSlot
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.charginguikit.models.BookingTime

/**
 * Because cachedFetchingSlots is an Array, the data-class equals and hashCode compare it by
 * reference, not by its contents.
 */
data class BookChargingSecondStepFragmentArgs(
    val station: ChargingStation,
    val lastBooking: BookingChargingStation?,
    val cachedBookingTime: BookingTime?,
    val cachedFetchingSlots: Array<ChargingSlot>?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookChargingSecondStepFragmentArgs {
            // This must run before any get call, so that the bundle can resolve the custom model
            // classes stored in it when it unmarshals them.
            bundle.classLoader = BookChargingSecondStepFragmentArgs::class.java.classLoader

            // Handle station
            if (!bundle.containsKey("station")) {
                throw IllegalArgumentException("Required argument \"station\" is missing and does not have an android:defaultValue")
            }
            // The Parcelable/Serializable check looks at the class, not the stored value. If it
            // passes, a key that is present but holds null reaches the elvis and throws
            // IllegalArgumentException.
            val station =
                if (Parcelable::class.java.isAssignableFrom(ChargingStation::class.java) || Serializable::class.java.isAssignableFrom(ChargingStation::class.java)) {
                    bundle.get("station") as ChargingStation?
                } else {
                    throw UnsupportedOperationException(ChargingStation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } ?: throw IllegalArgumentException("Argument \"station\" is marked as non-null but was passed a null value.")

            // Handle lastBooking
            val lastBooking =
                if (bundle.containsKey("lastBooking")) {
                    // Unlike station, a present key holding null is accepted here and gives null,
                    // the same as an absent key.
                    if (Parcelable::class.java.isAssignableFrom(BookingChargingStation::class.java) || Serializable::class.java.isAssignableFrom(BookingChargingStation::class.java)) {
                        bundle.get("lastBooking") as BookingChargingStation?
                    } else {
                        throw UnsupportedOperationException(BookingChargingStation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    null
                }

            // Handle cache arguments
            val cachedBookingTime =
                if (bundle.containsKey("cachedBookingTime")) {
                    if (Parcelable::class.java.isAssignableFrom(BookingTime::class.java) || Serializable::class.java.isAssignableFrom(BookingTime::class.java)) {
                        bundle.get("cachedBookingTime") as BookingTime?
                    } else {
                        throw UnsupportedOperationException(BookingTime::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    null
                }

            var cachedFetchingSlots: Array<ChargingSlot>? = null
            if (bundle.containsKey("cachedFetchingSlots")) {
                val parcelableArray = bundle.getParcelableArray("cachedFetchingSlots")
                if (parcelableArray != null) {
                    // The bundle returns the array as Parcelable[], so each element is cast into a
                    // new Array<ChargingSlot>. An element of another type throws
                    // ClassCastException, and a present but null array leaves the field null.
                    cachedFetchingSlots = parcelableArray.map { it as ChargingSlot }.toTypedArray()
                }
            }

            return BookChargingSecondStepFragmentArgs(station, lastBooking, cachedBookingTime, cachedFetchingSlots)
        }
    }
}
