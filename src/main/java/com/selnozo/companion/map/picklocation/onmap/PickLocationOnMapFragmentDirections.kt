/*
 * Builds the navigation action from the on-map picker to the submit-location screen. It carries an
 * optional MapLocation under the key "pickedMapLocation", which SubmitLocationFragment and
 * SubmitLocationFragmentArgs read back.
 */
package com.selnozo.companion.map.picklocation.onmap

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.map.R
import com.selnozo.companion.map.model.MapLocation
import java.io.Serializable

class PickLocationOnMapFragmentDirections private constructor() {
  private data class ActionFragmentPickLocationOnMapToFragmentSubmitLocation(
    val pickedMapLocation: MapLocation?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_fragment_pick_location_on_map_to_fragment_submit_location

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Only one branch runs, and Parcelable is checked first, so a type that implements both is
        // stored with putParcelable. If MapLocation is neither, the bundle stays empty and the
        // receiver sees no key.
        if (Parcelable::class.java.isAssignableFrom(MapLocation::class.java)) {
          result.putParcelable("pickedMapLocation", this.pickedMapLocation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MapLocation::class.java)) {
          result.putSerializable("pickedMapLocation", this.pickedMapLocation as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionToSubmitLocation(pickedMapLocation: MapLocation?): NavDirections =
        ActionFragmentPickLocationOnMapToFragmentSubmitLocation(pickedMapLocation)
  }
}
