/*
 * Rebuilds the confirm screen's navigation arguments from a Bundle. Both a ChargingPoint and a
 * location id are required and neither may be null. fromBundle sets the bundle's class loader
 * first so the stored ChargingPoint can be resolved. It then reads each key in turn and throws
 * IllegalArgumentException if a key is absent or holds null, so any instance it returns carries
 * both values.
 */
package vn.selnozo.charginguikit.ui.reservecharging.confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.selnozo.chargingkitapi.models.reserve.ChargingPoint

data class ReserveChargingConfirmFragmentArgs(
    val chargingPoint: ChargingPoint,
    val locationId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReserveChargingConfirmFragmentArgs {
            bundle.classLoader = ReserveChargingConfirmFragmentArgs::class.java.classLoader
            val __chargingPoint : ChargingPoint?
            if (bundle.containsKey("chargingPoint")) {
                // The check is made on the ChargingPoint class rather than on the stored value, so
                // if the class is neither Parcelable nor Serializable every bundle fails the same
                // way.
                if (Parcelable::class.java.isAssignableFrom(ChargingPoint::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChargingPoint::class.java)) {
                    __chargingPoint = bundle.get("chargingPoint") as ChargingPoint?
                } else {
                    throw UnsupportedOperationException(ChargingPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__chargingPoint == null) {
                    throw IllegalArgumentException("Argument \"chargingPoint\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chargingPoint\" is missing and does not have an android:defaultValue")
            }
            val __locationId : String?
            if (bundle.containsKey("locationId")) {
                __locationId = bundle.getString("locationId")
                // A key that is present but maps to null is rejected just as a missing key is.
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return ReserveChargingConfirmFragmentArgs(__chargingPoint, __locationId)
        }
    }
}
