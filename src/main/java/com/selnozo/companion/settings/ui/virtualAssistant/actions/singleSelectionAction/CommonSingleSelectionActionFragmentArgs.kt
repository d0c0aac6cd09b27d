/*
 * Holds the arguments for a single-selection action screen and rebuilds them from a Bundle:
 * "action_type" must be present and non-null, "edit_action" is an optional Action, and
 * "edit_position" falls back to 0 when absent.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.singleSelectionAction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.settingskit.data.model.Action
import java.io.Serializable

data class CommonSingleSelectionActionFragmentArgs(
    val actionType: String,
    val editAction: Action?,
    val editPosition: Int
) : NavArgs {
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommonSingleSelectionActionFragmentArgs {
            // Setting the class loader first lets the bundle unparcel the Action stored under
            // "edit_action" with this app's classes.
            bundle.classLoader = CommonSingleSelectionActionFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("action_type")) {
                throw IllegalArgumentException("Required argument \"action_type\" is missing and does not have an android:defaultValue")
            }
            
            return CommonSingleSelectionActionFragmentArgs(
                actionType = bundle.getString("action_type") 
                    ?: throw IllegalArgumentException("Argument \"action_type\" is marked as non-null but was passed a null value."),
                editAction = if (bundle.containsKey("edit_action")) {
                    // This tests the Action class itself, not the stored value, so it gives the
                    // same result on every call.
                    if (Parcelable::class.java.isAssignableFrom(Action::class.java) ||
                        Serializable::class.java.isAssignableFrom(Action::class.java)) {
                        // A stored value of another type fails this cast with ClassCastException.
                        bundle.get("edit_action") as Action?
                    } else {
                        throw UnsupportedOperationException(Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else null,
                editPosition = if (bundle.containsKey("edit_position")) 
                    bundle.getInt("edit_position") else 0
            )
        }
    }
}
