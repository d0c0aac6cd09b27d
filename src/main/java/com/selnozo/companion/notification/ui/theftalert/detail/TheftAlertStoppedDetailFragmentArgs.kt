/*
 * Rebuilds the detail screen's navigation arguments from a Bundle that holds one Notification
 * under the key "notificationData". fromBundle checks the key, reads the value and rejects null,
 * throwing at each failed step rather than returning a partial result.
 */
package com.selnozo.companion.notification.ui.theftalert.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class TheftAlertStoppedDetailFragmentArgs(
    val notificationData: Notification
): NavArgs {
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TheftAlertStoppedDetailFragmentArgs {
            // The class loader is set before reading so the stored Notification can be restored
            // with this class's loader.
            bundle.setClassLoader(TheftAlertStoppedDetailFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("notificationData")) {
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }
            // Reading is allowed only if Notification is Parcelable or Serializable; otherwise
            // UnsupportedOperationException is thrown.
            val notificationData = if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                bundle.get("notificationData") as Notification?
            } else {
                throw UnsupportedOperationException(Notification::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
            }
            @Suppress("SENSELESS_COMPARISON")
            if (notificationData == null) {
                throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
            }
            return TheftAlertStoppedDetailFragmentArgs(notificationData)
        }
    }
}
