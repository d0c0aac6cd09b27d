/*
 * Builds the navigation actions that leave the appointment dashboard: factory functions in the
 * companion object return NavDirections pairing an action id with an argument Bundle. The detail
 * action carries an appointment id and a history flag, the schedule action carries a ScheduleFlow,
 * and the history action carries nothing. The private constructor means only the factories are
 * used.
 */
package com.selnozo.companion.main.ui.booking.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.ScheduleFlow
import java.io.Serializable

class AppointmentDashboardFragmentDirections private constructor() {
    /**
     * Data class, so two actions with equal id and flag compare equal; the flag defaults to false
     * when callers leave it out.
     */
    private data class ActionAppointmentDashboardFragmentToAppointmentDetailFragment(
        val ARGUMENTAPPOINTMENTID: String,
        val ARGUMENTISHISTORY: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_appointmentDashboardFragment_to_appointmentDetailFragment

        /**
         * Builds a new Bundle on each read; these keys are the names the destination must read the
         * arguments by.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("ARGUMENT_APPOINTMENT_ID", this.ARGUMENTAPPOINTMENTID)
                result.putBoolean("ARGUMENT_IS_HISTORY", this.ARGUMENTISHISTORY)
                return result
            }
    }

    private data class ActionAppointmentDashboardFragmentToScheduleServiceFragment(
        val ARGUMENTFLOW: ScheduleFlow,
    ) : NavDirections {
        override val actionId: Int = R.id.action_appointmentDashboardFragment_to_scheduleServiceFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a ScheduleFlow implementing both is stored as
                // Parcelable; the exception below is thrown only when arguments is read, not when
                // the action is created.
                if (Parcelable::class.java.isAssignableFrom(ScheduleFlow::class.java)) {
                    result.putParcelable("ARGUMENT_FLOW", this.ARGUMENTFLOW as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ScheduleFlow::class.java)) {
                    result.putSerializable("ARGUMENT_FLOW", this.ARGUMENTFLOW as Serializable)
                } else {
                    throw UnsupportedOperationException(ScheduleFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun toAppointmentDetail(
            ARGUMENTAPPOINTMENTID: String,
            ARGUMENTISHISTORY: Boolean = false,
        ): NavDirections =
            ActionAppointmentDashboardFragmentToAppointmentDetailFragment(ARGUMENTAPPOINTMENTID, ARGUMENTISHISTORY)

        /**
         * Uses ActionOnlyNavDirections because the history screen takes no arguments, so its
         * Bundle is empty.
         */
        fun toAppointmentHistory(): NavDirections =
            ActionOnlyNavDirections(R.id.action_appointmentDashboardFragment_to_appointmentHistoryFragment)

        fun toScheduleService(ARGUMENTFLOW: ScheduleFlow): NavDirections =
            ActionAppointmentDashboardFragmentToScheduleServiceFragment(ARGUMENTFLOW)
    }
}
