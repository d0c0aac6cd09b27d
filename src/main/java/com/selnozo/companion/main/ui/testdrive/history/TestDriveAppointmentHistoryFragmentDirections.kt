/*
 * Builds the navigation action from the test drive history screen to the detail screen and packs
 * its three arguments into a Bundle. The outer constructor and the data class are both private, so
 * callers reach the action only as NavDirections through the companion factory.
 */
package com.selnozo.companion.main.ui.testdrive.history

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R

class TestDriveAppointmentHistoryFragmentDirections private constructor() {
  private data class ActionTestDriveAppointmentHistoryFragmentToTestDriveAppointmentDetailFragment(
    public val idArgs: String = "",
    public val isHistoryArgs: Boolean = false,
    public val isFromNotification: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int
      get() =
          R.id.action_testDriveAppointmentHistoryFragment_to_testDriveAppointmentDetailFragment

    /**
     * A fresh Bundle is built on each read. Its keys match the property names.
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

  public companion object {
    /**
     * Each argument has a default, so callers can pass only the ones they set, as the fragment
     * does with two.
     */
    public fun actionToTestDriveAppointmentDetailFragment(
      idArgs: String = "",
      isHistoryArgs: Boolean = false,
      isFromNotification: Boolean = false,
    ): NavDirections =
        ActionTestDriveAppointmentHistoryFragmentToTestDriveAppointmentDetailFragment(idArgs,
            isHistoryArgs, isFromNotification)
  }
}
