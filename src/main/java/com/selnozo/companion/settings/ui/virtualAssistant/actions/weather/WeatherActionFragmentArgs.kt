/*
 * Reads the weather screen's navigation arguments from a Bundle. "edit_action" holds the action
 * being edited and "edit_position" its index. When a key is absent, the value falls back to null
 * or 0.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.weather

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.settingskit.data.model.Action
import java.io.Serializable

data class WeatherActionFragmentArgs(
    val editAction: Action?,
    val editPosition: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WeatherActionFragmentArgs {
            // Sets the class loader so Action values stored in the bundle can be read back.
            bundle.classLoader = WeatherActionFragmentArgs::class.java.classLoader
            val __editAction : Action?
            if (bundle.containsKey("edit_action")) {
                // Reading is allowed only if Action is Parcelable or Serializable; otherwise
                // UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(Action::class.java) ||
                    Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    __editAction = bundle.get("edit_action") as Action?
                } else {
                    throw UnsupportedOperationException(Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __editAction = null
            }
            val __editPosition : Int
            if (bundle.containsKey("edit_position")) {
                __editPosition = bundle.getInt("edit_position")
            } else {
                // A missing position gives 0, the same as the fragment's own default.
                __editPosition = 0
            }
            return WeatherActionFragmentArgs(__editAction, __editPosition)
        }
    }

}
