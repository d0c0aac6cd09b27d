/*
 * Rebuilds the detail screen's navigation arguments from a Bundle. fromBundle needs a non-null
 * Notification under "notificationData" and throws otherwise, so callers get either a usable
 * Notification or an exception.
 */
package com.selnozo.companion.notification.ui.theftalert.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class TheftAlertDetailFragmentArgs(
  val notificationData: Notification
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TheftAlertDetailFragmentArgs {
      // The class loader is set on the bundle so a Notification stored as a Parcelable can be
      // unmarshalled.
      bundle.setClassLoader(TheftAlertDetailFragmentArgs::class.java.getClassLoader())
      val __notificationData : Notification?
      if (bundle.containsKey("notificationData")) {
        // Runtime type check: if Notification is neither Parcelable nor Serializable, reading
        // fails with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
            Serializable::class.java.isAssignableFrom(Notification::class.java)) {
          __notificationData = bundle.get("notificationData") as Notification?
        } else {
          throw UnsupportedOperationException(Notification::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected the same way as a missing key at the
        // else branch, because the argument has no default value.
        if (__notificationData == null) {
          throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
      }
      return TheftAlertDetailFragmentArgs(__notificationData)
    }
  }
}
