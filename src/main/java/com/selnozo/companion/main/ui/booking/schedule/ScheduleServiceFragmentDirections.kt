/*
 * Supplies the navigation action from the schedule screen to the appointment dashboard. The action
 * carries no arguments, and the holder class cannot be instantiated.
 */
package com.selnozo.companion.main.ui.booking.schedule

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R

class ScheduleServiceFragmentDirections private constructor() {

    companion object {

        fun toAppointmentDashboard(): NavDirections = ActionOnlyNavDirections(R.id.action_scheduleServiceFragment_to_appointmentDashboardFragment)
    }
}
