/*
 * Builds the NavDirections for the action from this screen to submit location, passing an optional
 * MapLocation as pickedMapLocation.
 */
package com.selnozo.companion.map.search.favmore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.map.R
import com.selnozo.companion.map.model.MapLocation
import java.io.Serializable

class FavMoreFragmentDirections {
    companion object {
        fun actionFavMoreToSubmitLocation(
            pickedMapLocation: MapLocation?
        ): NavDirections =
            ActionFavMoreFragmentToFragmentSubmitLocation(pickedMapLocation)
    }

    /**
     * Being a data class, two instances are equal when they carry equal locations.
     */
    private data class ActionFavMoreFragmentToFragmentSubmitLocation(
        private val pickedMapLocation: MapLocation?
    ) : NavDirections {
        override val actionId: Int = R.id.action_fav_more_fragment_to_fragment_submit_location

        /**
         * A new Bundle is built on every read. MapLocation goes in with putParcelable when it is
         * Parcelable, otherwise with putSerializable, and a null location is still written under
         * the key; if it were neither type the Bundle would stay empty.
         */
        override val arguments: Bundle
            get() = Bundle()
                .apply {
                    if (Parcelable::class.java.isAssignableFrom(MapLocation::class.java)) {
                        this.putParcelable("pickedMapLocation", this@ActionFavMoreFragmentToFragmentSubmitLocation.pickedMapLocation)
                    } else if (Serializable::class.java.isAssignableFrom(MapLocation::class.java)) {
                        this.putSerializable("pickedMapLocation", this@ActionFavMoreFragmentToFragmentSubmitLocation.pickedMapLocation as Serializable?)
                    }
                }
    }
}
