/*
 * Builds a global navigation action to the test drive appointment detail screen. The companion
 * factory wraps an id and two flags in a private NavDirections that supplies the action id and
 * argument Bundle.
 */
package com.selnozo.companion.services

import android.os.Bundle
import androidx.navigation.NavDirections

class TestDriveNavigationXmlDirections private constructor() {
  private data class GlobalActionToTestDriveAppointmentDetailFragment(
    public val idArgs: String,
    public val isHistoryArgs: Boolean,
    public val isFromNotification: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.global_action_to_testDriveAppointmentDetailFragment

    /**
     * A fresh Bundle is built on every read. Both Boolean flags are stored under their own names,
     * and the keys must match the destination's declared arguments.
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
    public fun actionToTestDriveAppointmentDetailFragment(
      idArgs: String,
      isHistoryArgs: Boolean,
      isFromNotification: Boolean,
    ): NavDirections = GlobalActionToTestDriveAppointmentDetailFragment(idArgs, isHistoryArgs,
        isFromNotification)
  }
}
