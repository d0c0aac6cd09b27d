/*
 * Builds the navigation actions for the booking graph. Four private NavDirections classes each
 * pair one fixed action id with typed arguments, and the companion's factory functions are the
 * public way to get them. Each time arguments is read, a class packs its fields into a fresh
 * Bundle under keys that must match the argument names the target destination reads. A model
 * object goes in as Parcelable when its class implements that, otherwise as Serializable, and the
 * getter throws if neither applies. equals, hashCode and toString cover every argument, so two
 * directions built from equal values are equal.
 */
package vn.selnozo.charginguikit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.models.ChargingStation

/**
 * The private constructor stops outside code from creating this holder, so callers can only use
 * the companion factories.
 */
public class BookingChargingStationNavGraphDirections private constructor() {
  /**
   * Direction for the any_booking_go_to_report action. It carries a nullable booking as session,
   * an optional id and a start destination int.
   */
  private class AnyBookingGoToReport(
    public val session: BookingChargingStation?,
    public val id: String?,
    public val startDestination: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.any_booking_go_to_report

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, not on session's runtime value, so every
        // instance takes the same branch. Parcelable is tried first, so a class that implements
        // both interfaces is stored as Parcelable. A null session is still put under the key, as
        // null.
        if (Parcelable::class.java.isAssignableFrom(BookingChargingStation::class.java)) {
          result.putParcelable("session", this.session as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BookingChargingStation::class.java)) {
          result.putSerializable("session", this.session as Serializable?)
        } else {
          // This branch runs only when BookingChargingStation implements neither interface. The
          // exception is thrown when arguments is read, not when the direction is built.
          throw UnsupportedOperationException(BookingChargingStation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null id is stored as a null value under its key rather than being left out.
        result.putString("id", this.id)
        result.putInt("startDestination", this.startDestination)
        return result
      }

    /**
     * Equal only to another AnyBookingGoToReport whose three arguments all match. session and id
     * are compared with ==, so two nulls count as equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      // Comparing exact classes keeps directions of different action types apart.
      if (other == null || this::class != other::class) {
        return false
      }

      other as AnyBookingGoToReport

      if (session != other.session) {
        return false
      }
      if (id != other.id) {
        return false
      }
      if (startDestination != other.startDestination) {
        return false
      }

      return true
    }

    /**
     * Combines the fields with the usual 31 multiplier and treats null as 0. For example, with
     * session and id both null and startDestination 5, the result is 31*(31*0+0)+5 = 5.
     */
    public override fun hashCode(): Int {
      var result = session?.hashCode() ?: 0
      result = 31 * result + (id?.hashCode() ?: 0)
      result = 31 * result + startDestination
      return result
    }

    public override fun toString(): String =
        "AnyBookingGoToReport(session=$session, id=$id, startDestination=$startDestination)"
  }

  /**
   * Takes the same arguments and packs them the same way as AnyBookingGoToReport, but is bound to
   * the any_booking_go_to_report_result action id. Because equals checks the exact class, the two
   * are never equal to each other.
   */
  private class AnyBookingGoToReportResult(
    public val session: BookingChargingStation?,
    public val id: String?,
    public val startDestination: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.any_booking_go_to_report_result

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BookingChargingStation::class.java)) {
          result.putParcelable("session", this.session as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BookingChargingStation::class.java)) {
          result.putSerializable("session", this.session as Serializable?)
        } else {
          throw UnsupportedOperationException(BookingChargingStation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("id", this.id)
        result.putInt("startDestination", this.startDestination)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || this::class != other::class) {
        return false
      }

      other as AnyBookingGoToReportResult

      if (session != other.session) {
        return false
      }
      if (id != other.id) {
        return false
      }
      if (startDestination != other.startDestination) {
        return false
      }

      return true
    }

    public override fun hashCode(): Int {
      var result = session?.hashCode() ?: 0
      result = 31 * result + (id?.hashCode() ?: 0)
      result = 31 * result + startDestination
      return result
    }

    public override fun toString(): String =
        "AnyBookingGoToReportResult(session=$session, id=$id, startDestination=$startDestination)"
  }

  /**
   * Direction for book_charging_station. It carries two Boolean flags plus an optional booking and
   * an optional station, both nullable.
   */
  private class BookChargingStation(
    public val isUpdateBooking: Boolean,
    public val booking: BookingChargingStation?,
    public val stationFromLocation: ChargingStation?,
    public val isFromMap: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.book_charging_station

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isUpdateBooking", this.isUpdateBooking)
        if (Parcelable::class.java.isAssignableFrom(BookingChargingStation::class.java)) {
          result.putParcelable("booking", this.booking as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BookingChargingStation::class.java)) {
          result.putSerializable("booking", this.booking as Serializable?)
        } else {
          throw UnsupportedOperationException(BookingChargingStation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // ChargingStation gets its own Parcelable-or-Serializable check, separate from the
        // BookingChargingStation check above, and can throw on its own.
        if (Parcelable::class.java.isAssignableFrom(ChargingStation::class.java)) {
          result.putParcelable("stationFromLocation", this.stationFromLocation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ChargingStation::class.java)) {
          result.putSerializable("stationFromLocation", this.stationFromLocation as Serializable?)
        } else {
          throw UnsupportedOperationException(ChargingStation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromMap", this.isFromMap)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || this::class != other::class) {
        return false
      }

      other as BookChargingStation

      if (isUpdateBooking != other.isUpdateBooking) {
        return false
      }
      if (booking != other.booking) {
        return false
      }
      if (stationFromLocation != other.stationFromLocation) {
        return false
      }
      if (isFromMap != other.isFromMap) {
        return false
      }

      return true
    }

    public override fun hashCode(): Int {
      // Boolean hash codes are 1231 for true and 1237 for false. For example, isUpdateBooking
      // false, both objects null and isFromMap true give 1237, then 38347, then 1188757, then
      // 36852698.
      var result = isUpdateBooking.hashCode()
      result = 31 * result + (booking?.hashCode() ?: 0)
      result = 31 * result + (stationFromLocation?.hashCode() ?: 0)
      result = 31 * result + isFromMap.hashCode()
      return result
    }

    public override fun toString(): String = "BookChargingStation(isUpdateBooking=$isUpdateBooking," +
        " booking=$booking, stationFromLocation=$stationFromLocation," +
        " isFromMap=$isFromMap)"
  }

  /**
   * Direction for go_to_detail_upcoming. It carries an optional booking, an optional idBooking and
   * the isShowRegulation flag.
   */
  private class GoToDetailUpcoming(
    public val booking: BookingChargingStation?,
    public val idBooking: String?,
    public val isShowRegulation: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_detail_upcoming

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BookingChargingStation::class.java)) {
          result.putParcelable("booking", this.booking as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BookingChargingStation::class.java)) {
          result.putSerializable("booking", this.booking as Serializable?)
        } else {
          throw UnsupportedOperationException(BookingChargingStation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null idBooking is stored as null under its key, and the flag is always written.
        result.putString("idBooking", this.idBooking)
        result.putBoolean("isShowRegulation", this.isShowRegulation)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || this::class != other::class) {
        return false
      }

      other as GoToDetailUpcoming

      if (booking != other.booking) {
        return false
      }
      if (idBooking != other.idBooking) {
        return false
      }
      if (isShowRegulation != other.isShowRegulation) {
        return false
      }

      return true
    }

    public override fun hashCode(): Int {
      var result = booking?.hashCode() ?: 0
      result = 31 * result + (idBooking?.hashCode() ?: 0)
      result = 31 * result + isShowRegulation.hashCode()
      return result
    }

    public override fun toString(): String = "GoToDetailUpcoming(booking=$booking," +
        " idBooking=$idBooking, isShowRegulation=$isShowRegulation)"
  }

  /**
   * Each factory forwards its arguments to the matching private class and returns it as
   * NavDirections, which keeps the concrete type hidden from callers.
   */
  public companion object {
    public fun anyBookingGoToReport(
      session: BookingChargingStation?,
      id: String?,
      startDestination: Int
    ): NavDirections = AnyBookingGoToReport(session, id, startDestination)

    public fun anyBookingGoToReportResult(
      session: BookingChargingStation?,
      id: String?,
      startDestination: Int
    ): NavDirections = AnyBookingGoToReportResult(session, id, startDestination)

    /**
     * isUpdateBooking and isFromMap are both Boolean, so swapping them at a call site still
     * compiles. Pass them in the declared order.
     */
    public fun bookChargingStation(
      isUpdateBooking: Boolean,
      booking: BookingChargingStation?,
      stationFromLocation: ChargingStation?,
      isFromMap: Boolean
    ): NavDirections = BookChargingStation(isUpdateBooking, booking, stationFromLocation, isFromMap)

    public fun goToDetailUpcoming(
      booking: BookingChargingStation?,
      idBooking: String?,
      isShowRegulation: Boolean
    ): NavDirections = GoToDetailUpcoming(booking, idBooking, isShowRegulation)
  }
}
