/*
 * Rebuilds this screen's navigation argument from a Bundle: fromBundle requires a non-null
 * "geoFencing" entry and wraps it in GeoFencingFragmentArgs, throwing IllegalArgumentException
 * when the key is absent or holds null.
 */
package com.selnozo.companion.settings.ui.geofencing.geofencing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.vehiclekit.data.persistent.model.geofencing.GeoFencing
import java.io.Serializable

data class GeoFencingFragmentArgs(
    val geoFencing: GeoFencing,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): GeoFencingFragmentArgs {
            // Set before any read so that unparcelling the GeoFencing value can resolve its class
            // through this class loader.
            bundle.classLoader = GeoFencingFragmentArgs::class.java.classLoader
            val __geoFencing: GeoFencing?
            if (bundle.containsKey("geoFencing")) {
                // Only Parcelable or Serializable types can be read back with bundle.get; any
                // other type fails with UnsupportedOperationException even when the key is
                // present.
                if (Parcelable::class.java.isAssignableFrom(GeoFencing::class.java) ||
                    Serializable::class.java.isAssignableFrom(GeoFencing::class.java)
                ) {
                    __geoFencing = bundle.get("geoFencing") as GeoFencing?
                } else {
                    throw UnsupportedOperationException(
                        "${GeoFencing::class.java.name} must implement Parcelable or " +
                                "Serializable or must be an Enum."
                    )
                }
                if (__geoFencing == null) {
                    throw IllegalArgumentException("Argument \"geoFencing\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"geoFencing\" is missing and does not have an android:defaultValue"
                )
            }
            return GeoFencingFragmentArgs(__geoFencing)
        }
    }
}
