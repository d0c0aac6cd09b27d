/*
 * Holds the one navigation argument of the read-events screen and rebuilds it from a Bundle.
 * fromBundle reads "edit_action" as a GLAction when the key is present and gives null when it is
 * absent.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.readevents

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.settingskit.data.model.GLAction
import java.io.Serializable

data class ReadEventsActionFragmentArgs(

    val editAction: GLAction?

) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReadEventsActionFragmentArgs {
      // Sets the bundle's class loader to this class's loader, so stored Parcelable or
      // Serializable values can be restored with these model classes.
      bundle.classLoader = ReadEventsActionFragmentArgs::class.java.classLoader
      val __editAction : GLAction?
      if (bundle.containsKey("edit_action")) {
        // The check runs on the GLAction class, not on the stored value. If GLAction implemented
        // neither interface, any bundle holding the key would throw.
        if (Parcelable::class.java.isAssignableFrom(GLAction::class.java) ||
            Serializable::class.java.isAssignableFrom(GLAction::class.java)) {
          __editAction = bundle.get("edit_action") as GLAction?
        } else {
          throw UnsupportedOperationException(GLAction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __editAction = null
      }
      return ReadEventsActionFragmentArgs(__editAction)
    }
  }
}
