/*
 * Builds the navigation actions that leave the test drive dashboard, each pairing a navigation
 * action id with the arguments packed into a Bundle. The class constructor is private, so
 * directions come only from the companion functions, which return NavDirections for a navigation
 * controller to read. Each bundle key is a fixed string, so renaming one changes the name the
 * destination finds the value under.
 */
package com.selnozo.companion.main.ui.gltestdrive.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import java.io.Serializable

class GlTestDriveDashboardFragmentDirections private constructor() {
  private data class ActionGlTestDriveDashboardFragmentToGlTestDriveAppointmentDetailFragment(
    public val idArgs: String,
    public val isHistoryArgs: Boolean,
    public val notificationCategory: String = ""
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_glTestDriveDashboardFragment_to_glTestDriveAppointmentDetailFragment

    /**
     * Builds a fresh Bundle on every read, holding the id, the history flag and the notification
     * category, which is an empty string when the caller does not give one.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("idArgs", this.idArgs)
        result.putBoolean("isHistoryArgs", this.isHistoryArgs)
        result.putString("notificationCategory", this.notificationCategory)
        return result
      }
  }

  private data class ActionGlTestDriveDashboardFragmentToGlTestDriveScheduleFragment(
    public val ARGUMENTFLOW: TestDriveScheduleFlow,
    public val notificationCategory: String = ""
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_glTestDriveDashboardFragment_to_glTestDriveScheduleFragment

    public override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
      get() {
        val result = Bundle()
        // The flow is stored under "ARGUMENT_FLOW", not the property name. Parcelable is tried
        // before Serializable, and the test is on the declared type, so every instance takes the
        // same branch. An enum is Serializable in Java and takes the second branch. If the type
        // implements neither, reading arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(TestDriveScheduleFlow::class.java)) {
          result.putParcelable("ARGUMENT_FLOW", this.ARGUMENTFLOW as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TestDriveScheduleFlow::class.java)) {
          result.putSerializable("ARGUMENT_FLOW", this.ARGUMENTFLOW as Serializable)
        } else {
          throw UnsupportedOperationException(TestDriveScheduleFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("notificationCategory", this.notificationCategory)
        return result
      }
  }

  public companion object {
    /**
     * No arguments are needed here, so ActionOnlyNavDirections supplies an empty bundle.
     */
    public fun toAppointmentHistory(): NavDirections = ActionOnlyNavDirections(R.id.action_glTestDriveDashboardFragment_to_glTestDriveAppointmentHistoryFragment)

    /**
     * The notification category defaults to an empty string, which is written into the bundle as
     * is.
     */
    public fun toSchedule(ARGUMENTFLOW: TestDriveScheduleFlow, notificationCategory: String = ""):
        NavDirections = ActionGlTestDriveDashboardFragmentToGlTestDriveScheduleFragment(ARGUMENTFLOW,
        notificationCategory)
  }
}
