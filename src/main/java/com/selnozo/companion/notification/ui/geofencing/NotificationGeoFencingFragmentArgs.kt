/*
 * Holds the geofencing fragment's one required argument. fromBundle fills it from a Bundle and
 * throws in three cases: the "notificationData" key is missing, Notification is neither Parcelable
 * nor Serializable, or the stored value is null. The fragment itself reads the same key straight
 * from its arguments.
 */
package com.selnozo.companion.notification.ui.geofencing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationGeoFencingFragmentArgs(
  val notificationData: Notification
) : NavArgs {

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): NotificationGeoFencingFragmentArgs {
      // The class loader is set before reading, so the stored parcelable can be rebuilt using this
      // module's classes.
      bundle.classLoader = NotificationGeoFencingFragmentArgs::class.java.classLoader

      if (!bundle.containsKey("notificationData")) {
        throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
      }
      // This check is on the Notification class itself, so it gives the same result for every
      // bundle.
      if (!Parcelable::class.java.isAssignableFrom(Notification::class.java) &&
        !Serializable::class.java.isAssignableFrom(Notification::class.java)
      ) {
        throw UnsupportedOperationException(
          Notification::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
        )
      }

      // A non-null value of another type makes the cast throw ClassCastException, and a null value
      // reaches the IllegalArgumentException below.
      @Suppress("DEPRECATION")
      val notificationData = bundle.get("notificationData") as Notification?
        ?: throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")

      return NotificationGeoFencingFragmentArgs(notificationData)
    }
  }
}
