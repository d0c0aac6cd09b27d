/*
 * Rebuilds a pair of optional geofencing model values from a navigation Bundle into a NavArgs data
 * class. fromBundle handles each key on its own, so either value can be present or absent. An
 * absent key gives null. Before a value is read, its model class must be Parcelable or
 * Serializable, or an UnsupportedOperationException is thrown.
 */
package com.selnozo.companion.settings.ui.geofencing.createorupdate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.vehiclekit.data.persistent.model.geofencing.GeoFencing
import com.selnozo.companion.vehiclekit.data.persistent.model.geofencing.SubGeoFencing
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class GeoFencingAddNewFragmentArgs(
    val subGeoFencingSelected: SubGeoFencing?,
    val geoFencing: GeoFencing?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GeoFencingAddNewFragmentArgs {
            // This lets the Bundle unmarshal Parcelable values with the app's classes rather than
            // a default loader.
            bundle.classLoader = GeoFencingAddNewFragmentArgs::class.java.classLoader
            val subGeoFencingSelected: SubGeoFencing?
            if (bundle.containsKey("subGeoFencingSelected")) {
                // This checks the declared class and not the stored value, so the result is the
                // same on every call.
                if (!Parcelable::class.java.isAssignableFrom(SubGeoFencing::class.java) && !Serializable::class.java.isAssignableFrom(
                        SubGeoFencing::class.java
                    )
                ) {
                    throw UnsupportedOperationException(SubGeoFencing::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The cast is nullable, so a key stored with a null value yields null. A value of
                // another type throws ClassCastException.
                subGeoFencingSelected = bundle.get("subGeoFencingSelected") as SubGeoFencing?
            } else {
                subGeoFencingSelected = null
            }

            val geoFencing: GeoFencing?
            if (bundle.containsKey("geoFencing")) {
                if (!Parcelable::class.java.isAssignableFrom(GeoFencing::class.java) && !Serializable::class.java.isAssignableFrom(
                        GeoFencing::class.java
                    )
                ) {
                    throw UnsupportedOperationException(GeoFencing::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                geoFencing = bundle.get("geoFencing") as GeoFencing?
            } else {
                geoFencing = null
            }

            return GeoFencingAddNewFragmentArgs(subGeoFencingSelected, geoFencing)
        }
    }
}
