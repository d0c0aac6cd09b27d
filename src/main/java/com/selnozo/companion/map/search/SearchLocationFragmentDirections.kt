/*
 * Builds the navigation action from the location search screen to favMoreFragment, carrying one
 * MapLocation argument. The companion function is the only way to create it. The arguments Bundle
 * is rebuilt on every read, storing the location as Parcelable or Serializable according to
 * MapLocation's class.
 */
package com.selnozo.companion.map.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.map.R
import com.selnozo.companion.map.model.MapLocation
import java.io.Serializable

public class SearchLocationFragmentDirections private constructor() {
  private data class ActionSearchLocationFragmentToFavMoreFragment(
    public val favMoreSearchAtLocation: MapLocation,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchLocationFragment_to_favMoreFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both is stored as Parcelable under
        // the key favMoreSearchAtLocation.
        if (Parcelable::class.java.isAssignableFrom(MapLocation::class.java)) {
          result.putParcelable("favMoreSearchAtLocation", this.favMoreSearchAtLocation as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MapLocation::class.java)) {
          result.putSerializable("favMoreSearchAtLocation", this.favMoreSearchAtLocation as
              Serializable)
        } else {
          // Thrown on every read of arguments when MapLocation implements neither interface, not
          // when the action is created.
          throw UnsupportedOperationException(MapLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public
        fun actionSearchLocationFragmentToFavMoreFragment(favMoreSearchAtLocation: MapLocation):
        NavDirections = ActionSearchLocationFragmentToFavMoreFragment(favMoreSearchAtLocation)
  }
}
