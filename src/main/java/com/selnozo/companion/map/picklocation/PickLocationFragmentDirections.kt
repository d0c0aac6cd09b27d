/*
 * Builds NavDirections for leaving the pick-location screen: each private action class pairs a
 * navigation action id with a Bundle built on each access from its MapLocation argument. Only the
 * submit-location action is reachable through the companion factory.
 */
package com.selnozo.companion.map.picklocation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.map.R
import com.selnozo.companion.map.model.MapLocation
import java.io.Serializable

class PickLocationFragmentDirections private constructor() {
  /**
   * The argument is nullable, so when MapLocation is neither Parcelable nor Serializable the
   * bundle comes back empty instead of throwing.
   */
  private data class ActionPickLocationFragmentToFragmentSubmitLocation(
    public val pickedMapLocation: MapLocation?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_pick_location_fragment_to_fragment_submit_location

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(MapLocation::class.java)) {
          result.putParcelable("pickedMapLocation", this.pickedMapLocation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MapLocation::class.java)) {
          result.putSerializable("pickedMapLocation", this.pickedMapLocation as Serializable?)
        }
        return result
      }
  }

  /**
   * Unlike the submit action, this argument is non-null, and an unsupported MapLocation type
   * throws UnsupportedOperationException.
   */
  private data class ActionPickLocationFragmentToFavMoreFragment(
    public val favMoreSearchAtLocation: MapLocation,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_pick_location_fragment_to_fav_more_fragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MapLocation::class.java)) {
          result.putParcelable("favMoreSearchAtLocation", this.favMoreSearchAtLocation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MapLocation::class.java)) {
          result.putSerializable("favMoreSearchAtLocation", this.favMoreSearchAtLocation as Serializable)
        } else {
          throw UnsupportedOperationException(MapLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Null is accepted and still stored under "pickedMapLocation" when MapLocation is Parcelable
     * or Serializable.
     */
    public fun actionToFragmentSubmitLocation(pickedMapLocation: MapLocation?): NavDirections =
        ActionPickLocationFragmentToFragmentSubmitLocation(pickedMapLocation)
  }
}
