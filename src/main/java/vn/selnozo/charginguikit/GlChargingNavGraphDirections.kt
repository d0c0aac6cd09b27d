/*
 * Offers one public navigation request for this graph: glChargingToViewMore returns an
 * ActionOnlyNavDirections that carries a fixed action id and an empty argument set. The four
 * private classes follow the same pattern as the other graph's directions. Each one turns its
 * stored fields into a new Bundle on every read of arguments and compares and hashes those fields.
 * None of them has a constructor parameter or a companion factory, so every field holds its
 * declared default: null for objects and 0 for Ints.
 */
package vn.selnozo.charginguikit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.selnozo.chargingkitapi.models.BookingChargingStation

/**
 * No instance can be made, so callers reach the graph only through the companion object.
 */
public class GlChargingNavGraphDirections private constructor() {
  // Not created by the companion; all arguments keep their defaults.
  private class AnyChargingGoToReport : NavDirections {
    private val session: BookingChargingStation? = null
    private val id: String? = null
    private val startDestination: Int = 0
    private val actionResId: Int = 0

    /**
     * actionResId is never assigned, so this always returns 0.
     */
    override val actionId: Int get() = actionResId

    override val arguments: Bundle get() {
      val result = Bundle()
      // The branch depends only on which interface BookingChargingStation implements, so a null
      // session still takes it and is stored as null.
      if (Parcelable::class.java.isAssignableFrom(BookingChargingStation::class.java)) {
        result.putParcelable("session", this.session as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BookingChargingStation::class.java)) {
        result.putSerializable("session", this.session as Serializable?)
      } else {
        // This throws on every read of arguments if the model type implements neither interface.
        throw UnsupportedOperationException(BookingChargingStation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("id", this.id)
      result.putInt("startDestination", this.startDestination)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // An object of another class, or null, fails here, so the cast two lines down cannot fail.
      if (other?.javaClass != javaClass) return false

      other as AnyChargingGoToReport

      if (session != other.session) return false
      if (id != other.id) return false
      if (startDestination != other.startDestination) return false

      return true
    }

    override fun hashCode(): Int {
      // A null field adds 0. With every field at its default, the result is 0, then 31*0+0 = 0,
      // then 31*0+0 = 0.
      var result = session?.hashCode() ?: 0
      result = 31 * result + (id?.hashCode() ?: 0)
      result = 31 * result + startDestination.hashCode()
      return result
    }

    override fun toString(): String {
      return "AnyChargingGoToReport(session=$session, id=$id, startDestination=$startDestination)"
    }
  }

  // Not created by the companion; all arguments keep their defaults.
  private class AnyChargingGoToReportResult : NavDirections {
    private val session: BookingChargingStation? = null
    private val id: String? = null
    private val startDestination: Int = 0
    private val actionResId: Int = 0

    /**
     * This returns 0, the default of actionResId, because nothing sets it.
     */
    override val actionId: Int get() = actionResId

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
      // The Int default of 0 is written under "startDestination" on every read.
      result.putInt("startDestination", this.startDestination)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Exact class matching means an instance equals only another AnyChargingGoToReportResult.
      if (other?.javaClass != javaClass) return false

      other as AnyChargingGoToReportResult

      if (session != other.session) return false
      if (id != other.id) return false
      if (startDestination != other.startDestination) return false

      return true
    }

    override fun hashCode(): Int {
      // The multiplier 31 makes the result depend on field order, so swapping the two String
      // values would usually change the hash.
      var result = session?.hashCode() ?: 0
      result = 31 * result + (id?.hashCode() ?: 0)
      result = 31 * result + startDestination.hashCode()
      return result
    }

    override fun toString(): String {
      return "AnyChargingGoToReportResult(session=$session, id=$id, startDestination=$startDestination)"
    }
  }

  // Not created by the companion; all arguments keep their defaults.
  private class AnyToChargingHistoryDetail : NavDirections {
    private val session: BookingChargingStation? = null
    private val id: String? = null
    private val actionResId: Int = 0

    /**
     * This is 0 for the same reason as in the other classes without a constructor.
     */
    override val actionId: Int get() = actionResId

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
      // The "id" entry is always present, holding null when no value is set.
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
      // This combines the two fields that equals checks, so equal objects hash alike.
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
     * This reads actionResId, which stays at its default of 0.
     */
    override val actionId: Int get() = actionResId

    override val arguments: Bundle get() {
      val result = Bundle()
      // Both keys are always written, and they hold null values because the fields keep their
      // defaults.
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
      // A null transactionId contributes 0 before typeBill is folded in with the factor 31.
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
     * ActionOnlyNavDirections supplies the action id with no arguments, so the destination
     * receives an empty argument set.
     */
    public fun glChargingToViewMore(): NavDirections =
        ActionOnlyNavDirections(R.id.glcharging_to_gLChargingViewMoreFragment)
  }
}
