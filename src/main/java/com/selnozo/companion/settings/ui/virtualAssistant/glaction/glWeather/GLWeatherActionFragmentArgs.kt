/*
 * Rebuilds this fragment's navigation arguments from a Bundle, reading an optional GLAction under
 * "edit_action" and returning null when the key is absent.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.glWeather

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.settingskit.data.model.GLAction
import java.io.Serializable

data class GLWeatherActionFragmentArgs(
  val editAction: GLAction?
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GLWeatherActionFragmentArgs {
      // The class loader is set before reading so that a parcelled GLAction can be unmarshalled.
      bundle.setClassLoader(GLWeatherActionFragmentArgs::class.java.classLoader)
      val editAction : GLAction?
      if (bundle.containsKey("edit_action")) {
        // The key is read only if GLAction implements Parcelable or Serializable, and otherwise an
        // UnsupportedOperationException is thrown.
        if (Parcelable::class.java.isAssignableFrom(GLAction::class.java) ||
            Serializable::class.java.isAssignableFrom(GLAction::class.java)) {
          editAction = bundle.get("edit_action") as GLAction?
        } else {
          throw UnsupportedOperationException(GLAction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key gives null, which the fragment treats as creating a new action.
        editAction  = null
      }
      return GLWeatherActionFragmentArgs(editAction)
    }
  }
}
