/*
 * Reads the one required navigation argument, a MapLocation stored under the key
 * favMoreSearchAtLocation, out of a Bundle and wraps it. A missing key or a null value throws
 * IllegalArgumentException instead of returning args.
 */
package com.selnozo.companion.map.search.favmore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.map.model.MapLocation
import java.io.Serializable

data class FavMoreFragmentArgs(
    val favMoreSearchAtLocation: MapLocation
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FavMoreFragmentArgs {
            // Set before reading so the stored MapLocation can be unmarshalled with this module's
            // classes.
            bundle.classLoader = FavMoreFragmentArgs::class.java.classLoader
            if (bundle.containsKey("favMoreSearchAtLocation")) {
                // Runtime check that MapLocation can be read back at all: a type that is neither
                // Parcelable nor Serializable throws UnsupportedOperationException.
                if (!Parcelable::class.java.isAssignableFrom(MapLocation::class.java) && !Serializable::class.java.isAssignableFrom(MapLocation::class.java)) {
                    throw UnsupportedOperationException(MapLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                val favMoreSearchAtLocation =
                    bundle["favMoreSearchAtLocation"] as MapLocation?
                        ?: throw IllegalArgumentException("Argument \"favMoreSearchAtLocation\" is marked as non-null but was passed a null value.")

                return FavMoreFragmentArgs(favMoreSearchAtLocation)
            } else {
                throw IllegalArgumentException("Required argument \"favMoreSearchAtLocation\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
