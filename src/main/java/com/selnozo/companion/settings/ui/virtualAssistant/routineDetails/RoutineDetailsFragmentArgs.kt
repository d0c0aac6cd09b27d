/*
 * Rebuilds the routine-details screen's arguments from a Bundle. These are an optional string
 * under "edit_routine" and an optional Routine under "template_routine". A missing key becomes
 * null, and both values go into the returned data class.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.routineDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.settingskit.data.model.Routine
import java.io.Serializable

data class RoutineDetailsFragmentArgs(
    val editRoutine: String?,
    val templateRoutine: Routine?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RoutineDetailsFragmentArgs {
            // The class loader is set first so that a Routine stored in the Bundle can be
            // restored.
            bundle.classLoader = RoutineDetailsFragmentArgs::class.java.classLoader
            val __editRoutine : String?
            if (bundle.containsKey("edit_routine")) {
                __editRoutine = bundle.getString("edit_routine")
            } else {
                __editRoutine = null
            }
            var __templateRoutine : Routine? = null
            if (bundle.containsKey("template_routine")) {
                // This is a runtime type check. If Routine were neither Parcelable nor
                // Serializable, reading the key would throw UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Routine::class.java) ||
                        Serializable::class.java.isAssignableFrom(Routine::class.java)) {
                    // A key that is present but holds null yields null.
                    __templateRoutine = bundle.get("template_routine") as Routine?
                } else {
                    throw UnsupportedOperationException(Routine::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return RoutineDetailsFragmentArgs(__editRoutine, __templateRoutine)
        }
    }
}
