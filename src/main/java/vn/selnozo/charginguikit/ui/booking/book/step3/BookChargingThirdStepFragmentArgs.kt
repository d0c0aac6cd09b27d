/*
 * Holds the three navigation arguments of the third booking step and rebuilds them from a Bundle.
 * fromBundle reads station, bookingTime and lastBooking in that order and throws at the first rule
 * broken. A key may be missing, a declared type may be neither Parcelable nor Serializable, or a
 * non-null argument may hold null. lastBooking may be null, but its key must still be present.
 */
package vn.selnozo.charginguikit.ui.booking.book.step3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.charginguikit.models.BookingTime

data class BookChargingThirdStepFragmentArgs(
  public val station: ChargingStation,
  public val bookingTime: BookingTime,
  public val lastBooking: BookingChargingStation?
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BookChargingThirdStepFragmentArgs {
      // Sets the class loader so that the custom model classes can be unmarshalled when the values
      // are read.
      bundle.setClassLoader(BookChargingThirdStepFragmentArgs::class.java.classLoader)
      val __station : ChargingStation?
      if (bundle.containsKey("station")) {
        // The check looks at the declared class, not the stored value, so for a given type it
        // either always passes or always fails.
        if (Parcelable::class.java.isAssignableFrom(ChargingStation::class.java) ||
            Serializable::class.java.isAssignableFrom(ChargingStation::class.java)) {
          // bundle.get returns null for a key mapped to null, and the nullable cast lets that
          // through to the check below. A stored value of another type throws ClassCastException
          // here.
          __station = bundle.get("station") as ChargingStation?
        } else {
          throw UnsupportedOperationException(ChargingStation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__station == null) {
          throw IllegalArgumentException("Argument \"station\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"station\" is missing and does not have an android:defaultValue")
      }
      val __bookingTime : BookingTime?
      if (bundle.containsKey("bookingTime")) {
        if (Parcelable::class.java.isAssignableFrom(BookingTime::class.java) ||
            Serializable::class.java.isAssignableFrom(BookingTime::class.java)) {
          __bookingTime = bundle.get("bookingTime") as BookingTime?
        } else {
          throw UnsupportedOperationException(BookingTime::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__bookingTime == null) {
          throw IllegalArgumentException("Argument \"bookingTime\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bookingTime\" is missing and does not have an android:defaultValue")
      }
      val __lastBooking : BookingChargingStation?
      if (bundle.containsKey("lastBooking")) {
        if (Parcelable::class.java.isAssignableFrom(BookingChargingStation::class.java) ||
            Serializable::class.java.isAssignableFrom(BookingChargingStation::class.java)) {
          // There is no null check after this read, so a null value goes straight into the
          // nullable field.
          __lastBooking = bundle.get("lastBooking") as BookingChargingStation?
        } else {
          throw UnsupportedOperationException(BookingChargingStation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lastBooking\" is missing and does not have an android:defaultValue")
      }
      return BookChargingThirdStepFragmentArgs(__station, __bookingTime, __lastBooking)
    }
  }
}
