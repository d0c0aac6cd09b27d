/*
 * Produces navigation requests for the charging flow: each private class holds the arguments for
 * one action and reports them, with an action id, through the NavDirections interface. The
 * companion object is the only public way in. Its two factories wrap the caller's values in
 * AnyChargingGoToReportResult or AnyToChargingHistoryDetail and return the interface type, so
 * callers never touch the concrete classes. Every read of arguments builds a new Bundle from the
 * stored fields, and equals and hashCode compare those same fields but not the action id.
 */
package vn.selnozo.charginguikit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.selnozo.chargingkitapi.models.BookingChargingStation

/**
 * The private constructor blocks instances, so only the companion members can be used from
 * outside.
 */
class ChargingNavGraphDirections private constructor() {
  // Not created by the companion; all arguments keep their defaults.
  private class AnyChargingGoToReport : NavDirections {
    private val session: BookingChargingStation? = null
    private val id: String? = null
    private val startDestination: Int = 0
    private val actionResId: Int = 0

    /**
     * This returns the stored actionResId, which is 0 here because this class takes no constructor
     * values.
     */
    override val actionId: Int get() = actionResId

    override val arguments: Bundle get() {
      val result = Bundle()
      // The test runs on the BookingChargingStation class, not on the session value, so every read
      // takes the same branch. A null session passes the nullable cast and is stored as a null
      // entry under "session".
      if (Parcelable::class.java.isAssignableFrom(BookingChargingStation::class.java)) {
        result.putParcelable("session", this.session as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BookingChargingStation::class.java)) {
        result.putSerializable("session", this.session as Serializable?)
      } else {
        // This branch is reached only if the model type implements neither interface, and then
        // every read of arguments throws, even when session is null.
        throw UnsupportedOperationException(BookingChargingStation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("id", this.id)
      result.putInt("startDestination", this.startDestination)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Comparing runtime classes rejects null and any object of another class before the cast
      // below.
      if (other?.javaClass != javaClass) return false

      other as AnyChargingGoToReport

      if (session != other.session) return false
      if (id != other.id) return false
      if (startDestination != other.startDestination) return false

      return true
    }

    override fun hashCode(): Int {
      // The hash starts from session, or 0 when it is null, and folds in each later field with a
      // factor of 31. For example, with a null session, a null id and startDestination 5, the
      // steps give 0, then 0, then 31*0+5 = 5.
      var result = session?.hashCode() ?: 0
      result = 31 * result + (id?.hashCode() ?: 0)
      result = 31 * result + startDestination.hashCode()
      return result
    }

    override fun toString(): String {
      return "AnyChargingGoToReport(session=$session, id=$id, startDestination=$startDestination)"
    }
  }

  private class AnyChargingGoToReportResult(
    private val session: BookingChargingStation?,
    private val id: String?,
    private val startDestination: Int
  ) : NavDirections {
    /**
     * The action id is fixed to this resource, whatever the arguments hold.
     */
    override val actionId: Int get() = R.id.any_charging_go_to_report_result

    override val arguments: Bundle get() {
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
      // The caller's Int is stored unchanged under "startDestination", and the receiving side
      // reads it back by that key.
      result.putInt("startDestination", this.startDestination)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as AnyChargingGoToReportResult

      if (session != other.session) return false
      if (id != other.id) return false
      if (startDestination != other.startDestination) return false

      return true
    }

    override fun hashCode(): Int {
      var result = session?.hashCode() ?: 0
      result = 31 * result + (id?.hashCode() ?: 0)
      result = 31 * result + startDestination.hashCode()
      return result
    }

    override fun toString(): String {
      return "AnyChargingGoToReportResult(session=$session, id=$id, startDestination=$startDestination)"
    }
  }

  private class AnyToChargingHistoryDetail(
    private val session: BookingChargingStation?,
    private val id: String?
  ) : NavDirections {
    /**
     * This action carries only "session" and "id", with no startDestination key.
     */
    override val actionId: Int get() = R.id.any_to_charging_history_detail

    override val arguments: Bundle get() {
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
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as AnyToChargingHistoryDetail

      if (session != other.session) return false
      if (id != other.id) return false

      return true
    }

    override fun hashCode(): Int {
      var result = session?.hashCode() ?: 0
      // The hash covers the two fields that equals compares, so equal instances hash alike.
      result = 31 * result + (id?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "AnyToChargingHistoryDetail(session=$session, id=$id)"
    }
  }

  // Not created by the companion; all arguments keep their defaults.
  private class ChargingToChargingBillDetail : NavDirections {
    private val transactionId: String? = null
    private val typeBill: String? = null
    private val actionResId: Int = 0

    /**
     * Returns the stored default of 0, like the other classes without a constructor.
     */
    override val actionId: Int get() = actionResId

    override val arguments: Bundle get() {
      val result = Bundle()
      // Both values are Strings, so no Parcelable or Serializable test is needed here, and null
      // values are stored as they are.
      result.putString("transactionId", this.transactionId)
      result.putString("typeBill", this.typeBill)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ChargingToChargingBillDetail

      if (transactionId != other.transactionId) return false
      if (typeBill != other.typeBill) return false

      return true
    }

    override fun hashCode(): Int {
      var result = transactionId?.hashCode() ?: 0
      result = 31 * result + (typeBill?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "ChargingToChargingBillDetail(transactionId=$transactionId, typeBill=$typeBill)"
    }
  }

  public companion object {
    /**
     * The factory returns NavDirections, so callers rely only on actionId and arguments.
     */
    public fun anyChargingGoToReportResult(
      session: BookingChargingStation?,
      id: String?,
      startDestination: Int
    ): NavDirections = AnyChargingGoToReportResult(session, id, startDestination)

    /**
     * The id is stored as given, and a null id is put into the Bundle as a null String.
     */
    public fun anyToChargingHistoryDetail(session: BookingChargingStation?, id: String?):
        NavDirections = AnyToChargingHistoryDetail(session, id)
  }
}
