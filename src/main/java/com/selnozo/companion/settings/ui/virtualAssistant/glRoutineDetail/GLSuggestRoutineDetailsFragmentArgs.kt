/*
 * Reads the optional edit_routine string for the suggest routine details screen out of a
 * navigation Bundle. A missing key gives null, the same result as a key stored with a null value.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glRoutineDetail

import android.os.Bundle
import androidx.navigation.NavArgs

public data class GLSuggestRoutineDetailsFragmentArgs(
  public val editRoutine: String?,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GLSuggestRoutineDetailsFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(GLSuggestRoutineDetailsFragmentArgs::class.java.classLoader)
      val __editRoutine : String?
      if (bundle.containsKey("edit_routine")) {
        __editRoutine = bundle.getString("edit_routine")
      } else {
        __editRoutine = null
      }
      return GLSuggestRoutineDetailsFragmentArgs(__editRoutine)
    }
  }
}
