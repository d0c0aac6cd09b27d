/*
 * Builds the navigation action from appointment history to appointment detail, packing an id
 * string and a history flag into the action's Bundle.
 */
package com.selnozo.companion.main.ui.booking.history

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R

class AppointmentHistoryFragmentDirections private constructor() {
  /**
   * This type is private, so it can only be created through actionToAppointmentDetail. As a data
   * class it compares equal when both arguments match.
   */
  private data class ActionAppointmentHistoryFragmentToAppointmentDetailFragment(
    private val ARGUMENTAPPOINTMENTID: String,
    private val ARGUMENTISHISTORY: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_appointmentHistoryFragment_to_appointmentDetailFragment

    /**
     * Each read builds a new Bundle. Its key strings must match the ones the detail destination
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ARGUMENT_APPOINTMENT_ID", this.ARGUMENTAPPOINTMENTID)
        result.putBoolean("ARGUMENT_IS_HISTORY", this.ARGUMENTISHISTORY)
        return result
      }
  }

  companion object {
    fun actionToAppointmentDetail(ARGUMENTAPPOINTMENTID: String, ARGUMENTISHISTORY: Boolean): NavDirections =
        ActionAppointmentHistoryFragmentToAppointmentDetailFragment(ARGUMENTAPPOINTMENTID, ARGUMENTISHISTORY)
  }
}
