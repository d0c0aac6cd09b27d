/*
 * Builds the navigation actions between the booking steps. Step 1 takes an optional map station
 * and an optional last booking. Step 2 needs a station and may also carry a cached BookingTime and
 * a cached slot array. Step 3 needs a station and a BookingTime. Each private NavDirections class
 * ties one action id to its arguments and packs them into a new Bundle whenever arguments is read,
 * choosing Parcelable or Serializable from each model's declared class. The companion factories
 * are the public way to create these classes, and equals, hashCode and toString cover every
 * argument.
 */
package vn.selnozo.charginguikit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.models.ChargingSlot
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.charginguikit.models.BookingTime

/**
 * The private constructor means outside code cannot create this holder; only the companion
 * factories are usable.
 */
public class BookingChargingStationStepsNavGraphDirections private constructor() {
  /**
   * Direction for action_to_step1. Both arguments are nullable, so it can be built with neither a
   * station nor an earlier booking.
   */
  private class ActionToStep1(
    public val stationFromMap: ChargingStation?,
    public val lastBooking: BookingChargingStation?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_step1

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends on ChargingStation's declared class, with Parcelable preferred. A
        // null stationFromMap is stored as null under its key.
        if (Parcelable::class.java.isAssignableFrom(ChargingStation::class.java)) {
          result.putParcelable("stationFromMap", this.stationFromMap as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ChargingStation::class.java)) {
          result.putSerializable("stationFromMap", this.stationFromMap as Serializable?)
        } else {
          throw UnsupportedOperationException(ChargingStation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BookingChargingStation::class.java)) {
          result.putParcelable("lastBooking", this.lastBooking as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BookingChargingStation::class.java)) {
          result.putSerializable("lastBooking", this.lastBooking as Serializable?)
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || this::class != other::class) {
        return false
      }

      other as ActionToStep1

      if (stationFromMap != other.stationFromMap) {
        return false
      }
      if (lastBooking != other.lastBooking) {
        return false
      }

      return true
    }

    public override fun hashCode(): Int {
      var result = stationFromMap?.hashCode() ?: 0
      result = 31 * result + (lastBooking?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "ActionToStep1(stationFromMap=$stationFromMap, lastBooking=$lastBooking)"
  }

  /**
   * Direction for action_to_step2. station is required, while lastBooking, cachedBookingTime and
   * cachedFetchingSlots may each be null.
   */
  private class ActionToStep2(
    public val station: ChargingStation,
    public val lastBooking: BookingChargingStation?,
    public val cachedBookingTime: BookingTime?,
    public val cachedFetchingSlots: Array<ChargingSlot>?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_step2

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChargingStation::class.java)) {
          // station is non-null, so the cast is to Parcelable rather than Parcelable?, and the key
          // always holds a value.
          result.putParcelable("station", this.station as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChargingStation::class.java)) {
          result.putSerializable("station", this.station as Serializable)
        } else {
          throw UnsupportedOperationException(ChargingStation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BookingChargingStation::class.java)) {
          result.putParcelable("lastBooking", this.lastBooking as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BookingChargingStation::class.java)) {
          result.putSerializable("lastBooking", this.lastBooking as Serializable?)
        } else {
          throw UnsupportedOperationException(BookingChargingStation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // BookingTime gets the same check as the other models. If it implements neither interface,
        // reading arguments throws before the slot array is added.
        if (Parcelable::class.java.isAssignableFrom(BookingTime::class.java)) {
          result.putParcelable("cachedBookingTime", this.cachedBookingTime as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BookingTime::class.java)) {
          result.putSerializable("cachedBookingTime", this.cachedBookingTime as Serializable?)
        } else {
          throw UnsupportedOperationException(BookingTime::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The slot array goes straight into putParcelableArray with no type check. This compiles
        // only because ChargingSlot is a Parcelable. A null array is stored as null.
        result.putParcelableArray("cachedFetchingSlots", this.cachedFetchingSlots)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || this::class != other::class) {
        return false
      }

      other as ActionToStep2

      if (station != other.station) {
        return false
      }
      if (lastBooking != other.lastBooking) {
        return false
      }
      if (cachedBookingTime != other.cachedBookingTime) {
        return false
      }
      if (cachedFetchingSlots != other.cachedFetchingSlots) {
        return false
      }

      return true
    }

    public override fun hashCode(): Int {
      var result = station.hashCode()
      result = 31 * result + (lastBooking?.hashCode() ?: 0)
      result = 31 * result + (cachedBookingTime?.hashCode() ?: 0)
      // The slot array is hashed by content, element by element, so arrays holding equal slots
      // give the same value here.
      result = 31 * result + (cachedFetchingSlots?.contentHashCode() ?: 0)
      return result
    }

    /**
     * contentToString prints each slot rather than the array's identity.
     */
    public override fun toString(): String = "ActionToStep2(station=$station," +
        " lastBooking=$lastBooking, cachedBookingTime=$cachedBookingTime," +
        " cachedFetchingSlots=${cachedFetchingSlots?.contentToString()})"
  }

  /**
   * Direction for action_to_step3. station and bookingTime are required, and lastBooking stays
   * optional.
   */
  private class ActionToStep3(
    public val station: ChargingStation,
    public val bookingTime: BookingTime,
    public val lastBooking: BookingChargingStation?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_step3

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChargingStation::class.java)) {
          result.putParcelable("station", this.station as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChargingStation::class.java)) {
          result.putSerializable("station", this.station as Serializable)
        } else {
          throw UnsupportedOperationException(ChargingStation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike cachedBookingTime in step 2, bookingTime is non-null here, so it is cast without
        // ?. If BookingTime implements neither interface, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(BookingTime::class.java)) {
          result.putParcelable("bookingTime", this.bookingTime as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BookingTime::class.java)) {
          result.putSerializable("bookingTime", this.bookingTime as Serializable)
        } else {
          throw UnsupportedOperationException(BookingTime::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BookingChargingStation::class.java)) {
          result.putParcelable("lastBooking", this.lastBooking as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BookingChargingStation::class.java)) {
          result.putSerializable("lastBooking", this.lastBooking as Serializable?)
        } else {
          throw UnsupportedOperationException(BookingChargingStation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || this::class != other::class) {
        return false
      }

      other as ActionToStep3

      if (station != other.station) {
        return false
      }
      if (bookingTime != other.bookingTime) {
        return false
      }
      if (lastBooking != other.lastBooking) {
        return false
      }

      return true
    }

    public override fun hashCode(): Int {
      var result = station.hashCode()
      // Required fields are hashed directly, without the fallback to 0 that the nullable
      // lastBooking uses.
      result = 31 * result + bookingTime.hashCode()
      result = 31 * result + (lastBooking?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "ActionToStep3(station=$station, bookingTime=$bookingTime, lastBooking=$lastBooking)"
  }

  /**
   * Each factory mirrors its constructor and returns NavDirections, so the concrete classes stay
   * private.
   */
  public companion object {
    public fun actionToStep1(stationFromMap: ChargingStation?, lastBooking: BookingChargingStation?):
        NavDirections = ActionToStep1(stationFromMap, lastBooking)

    /**
     * station must be supplied. The other three arguments may be null and are then stored under
     * their keys as null.
     */
    public fun actionToStep2(
      station: ChargingStation,
      lastBooking: BookingChargingStation?,
      cachedBookingTime: BookingTime?,
      cachedFetchingSlots: Array<ChargingSlot>?
    ): NavDirections = ActionToStep2(station, lastBooking, cachedBookingTime, cachedFetchingSlots)

    public fun actionToStep3(
      station: ChargingStation,
      bookingTime: BookingTime,
      lastBooking: BookingChargingStation?
    ): NavDirections = ActionToStep3(station, bookingTime, lastBooking)
  }
}
