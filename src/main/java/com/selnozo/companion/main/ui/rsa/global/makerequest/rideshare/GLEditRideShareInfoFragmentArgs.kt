/*
 * Reads this screen's two navigation arguments from a Bundle. Both keys must be present, or
 * fromBundle throws IllegalArgumentException. dataRideShare may still be null when its key is
 * present.
 */
package com.selnozo.companion.main.ui.rsa.global.makerequest.rideshare

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.main.ui.rsa.global.makerequest.DataRideShareInfo
import java.io.Serializable

data class GLEditRideShareInfoFragmentArgs(
  val dataRideShare: DataRideShareInfo?,
  val isEditToLocation: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GLEditRideShareInfoFragmentArgs {
      // Sets the class loader so the bundle can rebuild DataRideShareInfo from the app's own
      // classes.
      bundle.classLoader = GLEditRideShareInfoFragmentArgs::class.java.classLoader
      val __dataRideShare : DataRideShareInfo?
      if (bundle.containsKey("dataRideShare")) {
        // Only a Parcelable or Serializable type can be cast from the bundle. Any other type
        // throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(DataRideShareInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(DataRideShareInfo::class.java)) {
          __dataRideShare = bundle.get("dataRideShare") as DataRideShareInfo?
        } else {
          throw UnsupportedOperationException(DataRideShareInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataRideShare\" is missing and does not have an android:defaultValue")
      }
      if (bundle.containsKey("isEditToLocation")) {
        val __isEditToLocation : Boolean
        // getBoolean is only reached once the key is confirmed present, so its false default never
        // stands in for a missing argument.
        __isEditToLocation = bundle.getBoolean("isEditToLocation")
        return GLEditRideShareInfoFragmentArgs(__dataRideShare, __isEditToLocation)
      } else {
        throw IllegalArgumentException("Required argument \"isEditToLocation\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
