/*
 * Holds the problem report screen's navigation arguments and rebuilds them from a Bundle. The "id"
 * key must be present, although its value may be null. "session" is optional, and
 * "startDestination" falls back to -1.
 */
package vn.selnozo.charginguikit.ui.history.report

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.selnozo.chargingkitapi.models.BookingChargingStation

data class ProblemReportFragmentArgs(
    val id: String?,
    val session: BookingChargingStation? = null,
    val startDestination: Int = -1
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProblemReportFragmentArgs {
            // Uses this class's loader so that a parcelled BookingChargingStation can be
            // unmarshalled from the bundle.
            bundle.classLoader = ProblemReportFragmentArgs::class.java.classLoader
            return ProblemReportFragmentArgs(
                session = if (bundle.containsKey("session")) {
                    // Checks by reflection before casting and throws UnsupportedOperationException
                    // when the type is neither Parcelable nor Serializable.
                    if (!Parcelable::class.java.isAssignableFrom(BookingChargingStation::class.java) &&
                        !Serializable::class.java.isAssignableFrom(BookingChargingStation::class.java)
                    ) {
                        throw UnsupportedOperationException("${BookingChargingStation::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
                    }
                    bundle.get("session") as BookingChargingStation?
                } else {
                    null
                },
                id = if (bundle.containsKey("id")) {
                    bundle.getString("id")
                } else {
                    throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
                },
                startDestination = if (bundle.containsKey("startDestination")) {
                    bundle.getInt("startDestination");
                } else {
                    -1
                }
            )
        }
    }
}
