/*
 * Rebuilds the smart-timer screen's navigation argument from a Bundle. fromBundle requires a
 * non-null notificationData entry and throws IllegalArgumentException when it is missing or null.
 * It throws UnsupportedOperationException when Notification is neither Parcelable nor
 * Serializable.
 */
package com.selnozo.companion.notification.ui.smarttimer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

public data class NotificationSmartTimerFragmentArgs(
  public val notificationData: Notification,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NotificationSmartTimerFragmentArgs {
      bundle.setClassLoader(NotificationSmartTimerFragmentArgs::class.java.classLoader)
      val __notificationData : Notification?
      if (bundle.containsKey("notificationData")) {
        if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
            Serializable::class.java.isAssignableFrom(Notification::class.java)) {
          // bundle.get is untyped, so a different object stored under this key fails the cast with
          // a ClassCastException.
          __notificationData = bundle.get("notificationData") as Notification?
        } else {
          throw UnsupportedOperationException(Notification::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__notificationData == null) {
          throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so every caller must supply notificationData.
        throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
      }
      return NotificationSmartTimerFragmentArgs(__notificationData)
    }
  }
}
