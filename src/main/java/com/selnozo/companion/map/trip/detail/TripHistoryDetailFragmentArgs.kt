/*
 * Reads the required Trip argument back out of a navigation Bundle under the "trip_data" key. Each
 * failure throws: a missing key, a stored null, or a Trip type that is neither Parcelable nor
 * Serializable.
 */
package com.selnozo.companion.map.trip.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.map.model.Trip
import java.io.Serializable

data class TripHistoryDetailFragmentArgs(
    val tripData: Trip
) : NavArgs {
    companion object {
        @SuppressWarnings("unchecked")
        @JvmStatic
        fun fromBundle(bundle: Bundle): TripHistoryDetailFragmentArgs {
            // Setting the class loader first lets the Bundle rebuild the Trip object when it is
            // read.
            bundle.classLoader = TripHistoryDetailFragmentArgs::class.java.classLoader
            if (bundle.containsKey("trip_data")) {
                if (Parcelable::class.java.isAssignableFrom(Trip::class.java) ||
                    Serializable::class.java.isAssignableFrom(Trip::class.java)
                ) {
                    // A present key holding null, or a value that is not a Trip, is an error,
                    // since the argument is non-null.
                    val tripData = bundle["trip_data"] as Trip?
                        ?: throw IllegalArgumentException("Argument \"trip_data\" is marked as non-null but was passed a null value.")
                    return TripHistoryDetailFragmentArgs(tripData)
                } else {
                    throw UnsupportedOperationException(Trip::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trip_data\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
