/*
 * Rebuilds the booking screen's navigation arguments from a Bundle. Each of the four keys is read
 * only if it is present. Otherwise the station and booking default to null and both flags default
 * to false. The two object arguments must be Parcelable or Serializable types, or reading them
 * throws.
 */
package vn.selnozo.charginguikit.ui.booking.book

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.models.ChargingStation

data class BookChargingStationFragmentArgs(
  val stationFromLocation: ChargingStation?,
  val booking: BookingChargingStation?,
  val isUpdateBooking: Boolean = false,
  val isFromMap: Boolean = false
): NavArgs {
  
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BookChargingStationFragmentArgs {
      // The Bundle needs this class loader to rebuild ChargingStation and BookingChargingStation
      // values it holds.
      bundle.classLoader = BookChargingStationFragmentArgs::class.java.classLoader
      val __stationFromLocation : ChargingStation?
      if (bundle.containsKey("stationFromLocation")) {
        // This tests the class, not the stored value. If ChargingStation is neither Parcelable nor
        // Serializable, any bundle with this key throws, even when the value is null.
        if (Parcelable::class.java.isAssignableFrom(ChargingStation::class.java) ||
            Serializable::class.java.isAssignableFrom(ChargingStation::class.java)) {
          // A key that is present but holds null still gives null here.
          __stationFromLocation = bundle.get("stationFromLocation") as ChargingStation?
        } else {
          throw UnsupportedOperationException(ChargingStation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __stationFromLocation  = null
      }
      val __booking : BookingChargingStation?
      if (bundle.containsKey("booking")) {
        if (Parcelable::class.java.isAssignableFrom(BookingChargingStation::class.java) ||
            Serializable::class.java.isAssignableFrom(BookingChargingStation::class.java)) {
          // Same rule as the station argument: a present key with a null value gives a null
          // booking.
          __booking = bundle.get("booking") as BookingChargingStation?
        } else {
          throw UnsupportedOperationException(BookingChargingStation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __booking  = null
      }
      val __isUpdateBooking : Boolean
      if (bundle.containsKey("isUpdateBooking")) {
        // Read only when the key exists, so a missing key gives false, the same as the constructor
        // default.
        __isUpdateBooking = bundle.getBoolean("isUpdateBooking")
      } else {
        __isUpdateBooking  = false
      }
      val __isFromMap : Boolean
      if (bundle.containsKey("isFromMap")) {
        __isFromMap = bundle.getBoolean("isFromMap")
      } else {
        __isFromMap  = false
      }
      // The arguments are passed by position, and this order must match the constructor
      // parameters.
      return BookChargingStationFragmentArgs(__stationFromLocation, __booking, __isUpdateBooking, __isFromMap)
    }
  }
}
