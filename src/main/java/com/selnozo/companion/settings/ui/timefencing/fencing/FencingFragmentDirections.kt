/*
 * Builds the navigation action from the fencing screen to the geofencing screen, packing the
 * chosen GeoFencing into a Bundle under the key geoFencing.
 */
package com.selnozo.companion.settings.ui.timefencing.fencing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.vehiclekit.data.persistent.model.geofencing.GeoFencing
import com.selnozo.settings.R
import java.io.Serializable

class FencingFragmentDirections private constructor() {
  private data class ActionFencingFragmentToGeoFencingFragment(
    private val geoFencing: GeoFencing
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fencingFragment_to_GeoFencingFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The type check runs on every read of arguments and builds a new Bundle; Parcelable wins
        // when both interfaces apply, and a type with neither throws UnsupportedOperationException
        // when navigating.
        if (Parcelable::class.java.isAssignableFrom(GeoFencing::class.java)) {
          result.putParcelable("geoFencing", this.geoFencing as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GeoFencing::class.java)) {
          result.putSerializable("geoFencing", this.geoFencing as Serializable)
        } else {
          throw UnsupportedOperationException(GeoFencing::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The only way to get the action, since neither the outer class nor the data class can be
     * constructed from outside.
     */
    public fun actionToGeoFencingFragment(geoFencing: GeoFencing): NavDirections =
        ActionFencingFragmentToGeoFencingFragment(geoFencing)
  }
}
