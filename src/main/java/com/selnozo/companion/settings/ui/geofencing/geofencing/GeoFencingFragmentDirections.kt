/*
 * Builds the navigation action from the geofencing screen to the add-new screen: the companion
 * factory wraps both optional values in a private NavDirections whose arguments getter packs them
 * into a new Bundle on every read, under the keys "subGeoFencingSelected" and "geoFencing".
 */
package com.selnozo.companion.settings.ui.geofencing.geofencing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.vehiclekit.data.persistent.model.geofencing.GeoFencing
import com.selnozo.companion.vehiclekit.data.persistent.model.geofencing.SubGeoFencing
import com.selnozo.settings.R
import java.io.Serializable

/**
 * Cannot be instantiated; callers go through the companion factory only.
 */
class GeoFencingFragmentDirections private constructor() {
    private data class ActionGeoFencingFragmentToGeoFencingAddNewFragment(
        val subGeoFencingSelected: SubGeoFencing?,
        val geoFencing: GeoFencing?
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_geoFencingFragment_to_geoFencingAddNewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type implementing both is stored as
                // Parcelable; a type implementing neither is left out of the Bundle, and a null
                // value is stored as a null entry under its key.
                if (Parcelable::class.java.isAssignableFrom(SubGeoFencing::class.java)) {
                    result.putParcelable("subGeoFencingSelected", this.subGeoFencingSelected)
                } else if (Serializable::class.java.isAssignableFrom(SubGeoFencing::class.java)) {
                    result.putSerializable("subGeoFencingSelected", this.subGeoFencingSelected as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(GeoFencing::class.java)) {
                    result.putParcelable("geoFencing", this.geoFencing)
                } else if (Serializable::class.java.isAssignableFrom(GeoFencing::class.java)) {
                    result.putSerializable("geoFencing", this.geoFencing as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionToGeoFencingAddNew(
            subGeoFencingSelected: SubGeoFencing?,
            geoFencing: GeoFencing?
        ): NavDirections = ActionGeoFencingFragmentToGeoFencingAddNewFragment(subGeoFencingSelected, geoFencing)
    }
}
