/*
 * Rebuilds the schedule screen's navigation arguments from a Bundle. ARGUMENT_FLOW is required:
 * fromBundle throws IllegalArgumentException if it is absent or null. notificationCategory is
 * optional and becomes an empty string when its key is missing.
 */
package com.selnozo.companion.main.ui.gltestdrive.schedule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class GlTestDriveScheduleFragmentArgs(
  val ARGUMENTFLOW: TestDriveScheduleFlow,
  val notificationCategory: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GlTestDriveScheduleFragmentArgs {
      // Sets the class loader before any read so the Bundle can unmarshal TestDriveScheduleFlow,
      // which is an app type and not a platform one.
      bundle.classLoader = GlTestDriveScheduleFragmentArgs::class.java.classLoader
      val __argumentFlow : TestDriveScheduleFlow?
      if (bundle.containsKey("ARGUMENT_FLOW")) {
        // The type check runs before the cast, so a type that is neither Parcelable nor
        // Serializable fails with UnsupportedOperationException instead of a cast error.
        if (Parcelable::class.java.isAssignableFrom(TestDriveScheduleFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(TestDriveScheduleFlow::class.java)) {
          __argumentFlow = bundle.get("ARGUMENT_FLOW") as TestDriveScheduleFlow?
        } else {
          throw UnsupportedOperationException(TestDriveScheduleFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__argumentFlow == null) {
          throw IllegalArgumentException("Argument \"ARGUMENT_FLOW\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ARGUMENT_FLOW\" is missing and does not have an android:defaultValue")
      }
      val __notificationCategory : String?
      if (bundle.containsKey("notificationCategory")) {
        // A key that is present but holds null is an error, unlike a missing key, which takes the
        // default below.
        __notificationCategory = bundle.getString("notificationCategory")
        if (__notificationCategory == null) {
          throw IllegalArgumentException("Argument \"notificationCategory\" is marked as non-null but was passed a null value.")
        }
      } else {
        __notificationCategory = ""
      }
      return GlTestDriveScheduleFragmentArgs(__argumentFlow, __notificationCategory)
    }
  }
}
