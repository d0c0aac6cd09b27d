/*
 * Rebuilds the fragment's navigation arguments from a Bundle. fromBundle requires the "id" key to
 * exist, though its value may be null. "session" is optional and becomes null when missing.
 * "startDestination" falls back to -1, which the fragment's handleBack reads as having no
 * destination.
 */
package vn.selnozo.charginguikit.ui.history.report.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.selnozo.chargingkitapi.models.BookingChargingStation

public data class ProblemReportResultFragmentArgs(
  public val id: String?,
  public val session: BookingChargingStation?,
  public val startDestination: Int
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProblemReportResultFragmentArgs {
      // The class loader is set so the session's stored class can be resolved when it is read
      // back.
      bundle.classLoader = ProblemReportResultFragmentArgs::class.java.classLoader
      val __session : BookingChargingStation?
      if (bundle.containsKey("session")) {
        // The check is on the class, not on the stored value; if BookingChargingStation were
        // neither Parcelable nor Serializable, any bundle holding "session" would throw.
        if (Parcelable::class.java.isAssignableFrom(BookingChargingStation::class.java) ||
            Serializable::class.java.isAssignableFrom(BookingChargingStation::class.java)) {
          __session = bundle.get("session") as BookingChargingStation?
        } else {
          throw UnsupportedOperationException(BookingChargingStation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __session = null
      }
      val __id : String?
      if (bundle.containsKey("id")) {
        // A present key can still hold null, so id stays nullable.
        __id = bundle.getString("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __startDestination : Int
      if (bundle.containsKey("startDestination")) {
        __startDestination = bundle.getInt("startDestination")
      } else {
        __startDestination = -1
      }
      return ProblemReportResultFragmentArgs(__id, __session, __startDestination)
    }
  }
}
