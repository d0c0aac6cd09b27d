/*
 * Drives the service booking dashboard: it sets up the toolbar, builds the list adapter and turns
 * user actions into analytics events and navigation. Row taps go through the adapter callback to
 * the view model's selectItem. The history and add-schedule handlers log an event and then
 * navigate, and the detail handler navigates, each using an action from
 * AppointmentDashboardFragmentDirections.
 */
package com.selnozo.companion.main.ui.booking.dashboard

import com.selnozo.companion.core.base.BaseViewModel
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.main.ui.booking.dashboard.adapter.AppointmentAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.Appointment
import com.selnozo.companion.serviceskit.domain.model.ScheduleFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppointmentDashboardFragment :
    Hilt_AppointmentDashboardFragment<Any>() {
    override val viewModel: AppointmentDashboardViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel
    /**
     * Created on first access rather than at construction; its row callback forwards the tapped
     * index to the view model.
     */
    override val adapter by lazy { createAdapter(this) }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder().setEnabled(true)
            .setTitleRes(R.string.feature_name_service_booking)
            .setShowMenu(true).build()
    }

    override fun onServiceHistoryClicked() {
        fLog.logEvent(FLogKey.ServiceHistory)
        val action = AppointmentDashboardFragmentDirections.toAppointmentHistory()
        findNavController().navigate(action)
    }

    override fun onAddScheduleClicked() {
        fLog.logEvent(FLogKey.CreateServiceBooking)
        navigateToCreateService()
    }

    private fun navigateToCreateService() {
        // Opens the scheduling screen in create mode by passing a new ScheduleFlow.ServiceCreate
        // as its flow argument.
        val action = AppointmentDashboardFragmentDirections.toScheduleService(ScheduleFlow.ServiceCreate())
        findNavController().navigate(action)
    }

    /**
     * data must be an Appointment with a non-null carPlate, or the cast or !! throws before any
     * navigation happens.
     */
    override fun navigateToAppointmentDetailScreen(data: Any?) {
        val action = AppointmentDashboardFragmentDirections.toAppointmentDetail(
            ARGUMENTAPPOINTMENTID = (data as Appointment).carPlate!!,
        )
        findNavController().navigate(action)
    }

    private fun createAdapter(fragment: AppointmentDashboardFragment): AppointmentAdapter {
        return AppointmentAdapter { index ->
            onAppointmentSelected(fragment, index)
        }
    }

    /**
     * Reads the view model through the passed fragment, which createAdapter always sets to this
     * instance.
     */
    private fun onAppointmentSelected(appointmentHistoryFragment: AppointmentDashboardFragment, index: Int) {
        appointmentHistoryFragment.viewModel.selectItem(index)
    }
}
