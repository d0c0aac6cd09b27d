/*
 * Builds the NavDirections for the three actions that leave the test-drive dashboard: appointment
 * detail, appointment history and schedule. Each companion function wraps its arguments in a
 * private data class. That class's arguments getter builds a new Bundle on every read, using the
 * keys the destinations look up. History takes no arguments, so it uses ActionOnlyNavDirections
 * with just the action id. The wrappers are data classes, so two directions with equal arguments
 * compare equal.
 */
package com.selnozo.companion.main.ui.testdrive.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import java.io.Serializable

class TestDriveDashboardFragmentDirections {
  private data class ActionTestDriveDashboardFragmentToTestDriveAppointmentDetailFragment(
    public val idArgs: String = "",
    public val isHistoryArgs: Boolean = false,
    public val isFromNotification: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_testDriveDashboardFragment_to_testDriveAppointmentDetailFragment

    /**
     * The keys "idArgs", "isHistoryArgs" and "isFromNotification" must match the names the
     * destination reads. Renaming either side makes the lookup miss. An empty idArgs is still
     * written, as "".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("idArgs", this.idArgs)
        result.putBoolean("isHistoryArgs", this.isHistoryArgs)
        result.putBoolean("isFromNotification", this.isFromNotification)
        return result
      }
  }

  private data class ActionTestDriveDashboardFragmentToTestDriveScheduleFragment(
    public val ARGUMENTFLOW: TestDriveScheduleFlow
  ) : NavDirections {
    public override val actionId: Int = R.id.action_testDriveDashboardFragment_to_testDriveScheduleFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle method is chosen at runtime from the interfaces TestDriveScheduleFlow
        // implements. Parcelable is checked first, so a type that implements both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TestDriveScheduleFlow::class.java)) {
          // The Bundle key is "ARGUMENT_FLOW", with an underscore, not the property name.
          result.putParcelable("ARGUMENT_FLOW", this.ARGUMENTFLOW as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TestDriveScheduleFlow::class.java)) {
          result.putSerializable("ARGUMENT_FLOW", this.ARGUMENTFLOW as Serializable)
        } else {
          // This throws when arguments is read, which happens during navigate, not when the
          // directions object is created.
          throw UnsupportedOperationException(TestDriveScheduleFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Every parameter has a default, so callers may leave any of them out.
     */
    public fun actionToTestDriveAppointmentDetail(
      idArgs: String = "",
      isHistoryArgs: Boolean = false,
      isFromNotification: Boolean = false,
    ): NavDirections = ActionTestDriveDashboardFragmentToTestDriveAppointmentDetailFragment(idArgs,
        isHistoryArgs, isFromNotification)

    public fun actionToTestDriveAppointmentHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_testDriveDashboardFragment_to_testDriveAppointmentHistoryFragment)

    public fun actionToTestDriveSchedule(ARGUMENTFLOW: TestDriveScheduleFlow): NavDirections =
        ActionTestDriveDashboardFragmentToTestDriveScheduleFragment(ARGUMENTFLOW)
  }
}
