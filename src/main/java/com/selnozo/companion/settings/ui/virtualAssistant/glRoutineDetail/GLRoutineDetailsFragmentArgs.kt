/*
 * Rebuilds the routine details screen's navigation arguments from a Bundle. It reads an optional
 * string under "edit_routine" and an optional GLRoutine under "template_routine", and each is null
 * when its key is absent.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glRoutineDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.settingskit.data.model.GLRoutine
import java.io.Serializable

data class GLRoutineDetailsFragmentArgs(
    val editRoutine: String?,
    val templateRoutine: GLRoutine?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GLRoutineDetailsFragmentArgs {
            // The class loader is set so that a Parcelable GLRoutine stored in the bundle can be
            // unmarshalled.
            bundle.classLoader = GLRoutineDetailsFragmentArgs::class.java.classLoader
            val editRoutine : String?
            if (bundle.containsKey("edit_routine")) {
                editRoutine = bundle.getString("edit_routine")
            } else {
                editRoutine = null
            }
            val templateRoutine : GLRoutine?
            if (bundle.containsKey("template_routine")) {
                // Only checked when the key exists, and a GLRoutine that is neither Parcelable nor
                // Serializable throws at that point.
                if (Parcelable::class.java.isAssignableFrom(GLRoutine::class.java) ||
                        Serializable::class.java.isAssignableFrom(GLRoutine::class.java)) {
                    // A value of another type stored under this key makes the cast throw.
                    templateRoutine = bundle.get("template_routine") as GLRoutine?
                } else {
                    throw UnsupportedOperationException(GLRoutine::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                templateRoutine = null
            }
            return GLRoutineDetailsFragmentArgs(editRoutine, templateRoutine)
        }
    }
}
