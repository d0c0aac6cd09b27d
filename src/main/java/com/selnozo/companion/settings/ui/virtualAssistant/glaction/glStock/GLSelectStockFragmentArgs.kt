/*
 * Rebuilds the stock-picker's navigation arguments from a Bundle. fromBundle reads the optional
 * "edit_action" entry, giving null when the key is missing. It throws
 * UnsupportedOperationException when GLAction is neither Parcelable nor Serializable.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.glStock

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.settingskit.data.model.GLAction
import java.io.Serializable

data class GLSelectStockFragmentArgs(
    val editAction: GLAction?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GLSelectStockFragmentArgs {
            // Setting this class's loader lets a parcelled GLAction be unmarshalled from the
            // bundle.
            bundle.classLoader = GLSelectStockFragmentArgs::class.java.classLoader

            val editAction: GLAction? =
                if (bundle.containsKey("edit_action")) {
                    if (Parcelable::class.java.isAssignableFrom(GLAction::class.java) ||
                        Serializable::class.java.isAssignableFrom(GLAction::class.java)
                    ) {
                        // A key stored with a null value also yields null, while a value of any
                        // other type makes this cast throw.
                        bundle.get("edit_action") as GLAction?
                    } else {
                        throw UnsupportedOperationException("${GLAction::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    null
                }

            return GLSelectStockFragmentArgs(editAction)
        }
    }
}
