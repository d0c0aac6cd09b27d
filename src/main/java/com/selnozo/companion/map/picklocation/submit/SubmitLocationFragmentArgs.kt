/*
 * Reads the submit screen's arguments back out of a Bundle, giving a null location when the
 * "pickedMapLocation" key is absent.
 */
package com.selnozo.companion.map.picklocation.submit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.map.model.MapLocation
import java.io.Serializable

data class SubmitLocationFragmentArgs(
  val pickedMapLocation: MapLocation?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubmitLocationFragmentArgs {
      // Setting the class loader lets the stored MapLocation be unmarshalled when the bundle is
      // read.
      bundle.setClassLoader(SubmitLocationFragmentArgs::class.java.getClassLoader())
      val __pickedMapLocation : MapLocation?
      if (bundle.containsKey("pickedMapLocation")) {
        if (Parcelable::class.java.isAssignableFrom(MapLocation::class.java) ||
            Serializable::class.java.isAssignableFrom(MapLocation::class.java)) {
          // The cast is nullable, so a key that is present but holds null still yields a null
          // location.
          __pickedMapLocation = bundle.get("pickedMapLocation") as MapLocation?
        } else {
          // Reached only when MapLocation is neither Parcelable nor Serializable, even if the key
          // exists.
          throw UnsupportedOperationException(MapLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __pickedMapLocation = null
      }
      return SubmitLocationFragmentArgs(__pickedMapLocation)
    }
  }
}
