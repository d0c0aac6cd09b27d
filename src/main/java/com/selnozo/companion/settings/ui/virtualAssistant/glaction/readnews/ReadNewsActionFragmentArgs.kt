/*
 * Builds the fragment's navigation arguments from a Bundle; the only argument is the optional
 * action being edited.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.readnews

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.settingskit.data.model.GLAction
import java.io.Serializable

data class ReadNewsActionFragmentArgs(
    val editAction: GLAction?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReadNewsActionFragmentArgs {
            // Lets the bundle find the app's GLAction classes when it unmarshals the stored value.
            bundle.setClassLoader(ReadNewsActionFragmentArgs::class.java.classLoader)
            val editAction: GLAction?
            if (bundle.containsKey("edit_action")) {
                // Reading a GLAction from a bundle needs it to be Parcelable or Serializable. If
                // it is neither, this check fails at runtime with an explicit message.
                if (!Parcelable::class.java.isAssignableFrom(GLAction::class.java) &&
                    !Serializable::class.java.isAssignableFrom(GLAction::class.java)
                ) {
                    throw UnsupportedOperationException(
                        "${GLAction::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A missing key and a key stored with a null value both give null, which means
                // adding a new action.
                @Suppress("DEPRECATION")
                editAction = bundle.get("edit_action") as GLAction?
            } else {
                editAction = null
            }
            return ReadNewsActionFragmentArgs(editAction)
        }
    }
}
