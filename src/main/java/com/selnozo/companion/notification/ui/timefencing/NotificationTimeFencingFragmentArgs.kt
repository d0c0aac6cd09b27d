/*
 * Rebuilds the typed navigation argument from a Bundle. fromBundle requires the "notificationData"
 * key and a non-null value, and throws IllegalArgumentException when either is missing.
 */
package com.selnozo.companion.notification.ui.timefencing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationTimeFencingFragmentArgs(
  val notificationData: Notification
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NotificationTimeFencingFragmentArgs {
      // The class loader is set before reading so that the Parcelable Notification can be
      // unmarshalled.
      bundle.classLoader = NotificationTimeFencingFragmentArgs::class.java.classLoader
      val __notificationData : Notification?
      if (bundle.containsKey("notificationData")) {
        // Notification is accepted only when it is Parcelable or Serializable. Otherwise the
        // method throws UnsupportedOperationException before any value is used.
        if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
            Serializable::class.java.isAssignableFrom(Notification::class.java)) {
          __notificationData = bundle.get("notificationData") as Notification?
        } else {
          throw UnsupportedOperationException(Notification::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__notificationData == null) {
          throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
      }
      return NotificationTimeFencingFragmentArgs(__notificationData)
    }
  }
}
