/*
 * Builds the navigation action from the trip list to the trip detail screen, carrying the selected
 * Trip as its argument. The Trip is packed into a new Bundle under the key "trip_data" each time
 * arguments is read.
 */
package com.selnozo.companion.map.trip.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.map.R
import com.selnozo.companion.map.model.Trip
import java.io.Serializable

/**
 * Directions to other destinations from the TripHistoryListFragment
 */
public class TripHistoryListFragmentDirections private constructor() {
  public companion object {
    public fun actionToTripDetail(tripData: Trip): NavDirections =
        ActionTripHistoryFragmentToTripHistoryDetailFragment(tripData)

    /**
     * As a data class, two actions are equal when their Trip values are equal.
     */
    private data class ActionTripHistoryFragmentToTripHistoryDetailFragment(
      private val tripData: Trip
    ) : NavDirections {
      public override val actionId: Int =
          R.id.action_tripHistoryFragment_to_tripHistoryDetailFragment

      public override val arguments: Bundle
        get() {
          val result = Bundle()
          // Parcelable is checked before Serializable. If Trip implements neither, reading
          // arguments throws UnsupportedOperationException instead of creating the action.
          if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
            result.putParcelable("trip_data", this.tripData as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
            result.putSerializable("trip_data", this.tripData as Serializable)
          } else {
            throw UnsupportedOperationException(Trip::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }
    }
  }
}
