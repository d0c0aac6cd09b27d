/*
 * Carries the history detail screen's navigation arguments, a nullable id and a nullable booking
 * session, between Bundle and object form. toBundle writes both under the keys "id" and "session",
 * and fromBundle reads them back. fromBundle requires the "id" key to be present, though its value
 * may be null, and turns a missing "session" key into null.
 */
package vn.selnozo.charginguikit.ui.charging.history.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.selnozo.chargingkitapi.models.BookingChargingStation

data class ChargingHistoryDetailFragmentArgs(
    val id: String?,
    val session: BookingChargingStation?
) : NavArgs{
fun toBundle(): Bundle = Bundle().apply {
    putString("id", id)
    putParcelable("session", session)
}

companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChargingHistoryDetailFragmentArgs {
        // Sets the class loader before any read, so the bundle can rebuild the parcelled session
        // with this module's classes.
        bundle.classLoader = ChargingHistoryDetailFragmentArgs::class.java.classLoader
        val __session : BookingChargingStation?
        if (bundle.containsKey("session")) {
            if (Parcelable::class.java.isAssignableFrom(BookingChargingStation::class.java) ||
                        Serializable::class.java.isAssignableFrom(BookingChargingStation::class.java)) {
                __session = bundle.get("session") as BookingChargingStation?
            } else {
                throw UnsupportedOperationException(BookingChargingStation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        } else {
            __session = null
        }
        val __id : String?
        if (bundle.containsKey("id")) {
            __id = bundle.getString("id")
        } else {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        return ChargingHistoryDetailFragmentArgs(__id, __session)
    }
}
}
