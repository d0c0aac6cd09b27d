/*
 * Turns a Bundle into the navigation arguments of the battery-leasing notification screen. The
 * only argument is a non-null Notification under the key "notificationData", and fromBundle throws
 * rather than return an instance without it.
 */
package com.selnozo.companion.notification.ui.batteryleasing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationBatteryLeasingFragmentArgs(
  val notificationData: Notification
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NotificationBatteryLeasingFragmentArgs {
      // The class loader is set before any read so the Bundle can unmarshal the Notification
      // Parcelable.
      bundle.setClassLoader(NotificationBatteryLeasingFragmentArgs::class.java.getClassLoader())
      val __notificationData : Notification?
      if (bundle.containsKey("notificationData")) {
        // This checks the declared Notification type, not the stored value, so a value of some
        // other type under the key fails the cast below with ClassCastException.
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
      return NotificationBatteryLeasingFragmentArgs(__notificationData)
    }
  }
}
