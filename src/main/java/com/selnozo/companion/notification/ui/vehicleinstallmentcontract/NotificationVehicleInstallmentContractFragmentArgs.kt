/*
 * Holds the one required navigation argument of the installment contract screen and rebuilds it
 * from a Bundle. fromBundle succeeds only when the bundle holds a non-null Notification under
 * "notificationData". Otherwise it throws.
 */
package com.selnozo.companion.notification.ui.vehicleinstallmentcontract

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationVehicleInstallmentContractFragmentArgs(
  public val notificationData: Notification
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NotificationVehicleInstallmentContractFragmentArgs {
      // The class loader is set before reading, so the Notification value can be unmarshalled from
      // the bundle.
      bundle.setClassLoader(NotificationVehicleInstallmentContractFragmentArgs::class.java.getClassLoader())
      val __notificationData : Notification?
      if (bundle.containsKey("notificationData")) {
        // The type check runs before the value is read. A type that is neither Parcelable nor
        // Serializable causes UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
            Serializable::class.java.isAssignableFrom(Notification::class.java)) {
          __notificationData = bundle.get("notificationData") as Notification?
        } else {
          throw UnsupportedOperationException(Notification::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected just like a missing key. This keeps
        // the non-null constructor parameter valid.
        if (__notificationData == null) {
          throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
      }
      return NotificationVehicleInstallmentContractFragmentArgs(__notificationData)
    }
  }
}
