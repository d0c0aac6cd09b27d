/*
 * Builds the navigation action that opens the edit screen, carrying the ride data and a flag for
 * which location to edit. Only the companion factory can create it, and the private data class
 * writes both fields into a fresh Bundle under fixed keys each time arguments is read.
 */
package com.selnozo.companion.main.ui.rsa.global.makerequest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R
import java.io.Serializable

class GLRsaMakeRequestFragmentDirections private constructor() {
  private data class ActionGLRsaMakeRequestFragmentToGLEditRideShareInfoFragment(
    val dataRideShare: DataRideShareInfo?,
    val isEditToLocation: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_GLRsaMakeRequestFragment_to_GLEditRideShareInfoFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // DataRideShareInfo implements Parcelable, so this branch is the one taken. A null
        // dataRideShare is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(DataRideShareInfo::class.java)) {
          result.putParcelable("dataRideShare", this.dataRideShare as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DataRideShareInfo::class.java)) {
          result.putSerializable("dataRideShare", this.dataRideShare as Serializable?)
        } else {
          throw UnsupportedOperationException(DataRideShareInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isEditToLocation", this.isEditToLocation)
        return result
      }
  }

  companion object {
    /**
     * Returns the action as NavDirections, which keeps the concrete class hidden. A null
     * dataRideShare is accepted.
     */
    fun actionToEditRideShareInfo(dataRideShare: DataRideShareInfo?, isEditToLocation: Boolean):
        NavDirections = ActionGLRsaMakeRequestFragmentToGLEditRideShareInfoFragment(dataRideShare,
        isEditToLocation)
  }
}
