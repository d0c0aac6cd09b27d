/*
 * Shows the service-history list of appointments on the shared history screen base. It supplies
 * that base with its view model, a lazily built AppointmentAdapter and a toolbar with refresh and
 * menu enabled. An adapter click passes an Int to the view model's selectItem, and onItemClick
 * navigates to the appointment detail screen with the history flag set.
 */
package com.selnozo.companion.main.ui.booking.history

import com.selnozo.companion.core.base.BaseViewModel
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.main.ui.booking.dashboard.adapter.AppointmentAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.Appointment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppointmentHistoryFragment : Hilt_AppointmentHistoryFragment<Appointment>() {
    private val viewModelLazy = viewModels<AppointmentHistoryViewModel>()
    val viewModel: AppointmentHistoryViewModel by viewModelLazy

    /**
     * Returns the same Hilt-provided instance as viewModel, typed for the base class.
     */
    override fun getViewModel(): BaseHistoryAppointmentViewModel<Appointment> = viewModel

    /**
     * The adapter is built on the first call to getAdapter, so each fragment instance hands the
     * base class a single adapter.
     */
    private val adapterLazy = lazy {
        createAdapter()
    }

    override fun getAdapter(): AppointmentAdapter = adapterLazy.value

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasRefreshLayout(true)
            .setEnabled(true)
            .setTitleRes(R.string.common_service_history)
            .setShowMenu(true)
            .build()
    }

    private fun createAdapter(): AppointmentAdapter {
        return AppointmentAdapter { changedPosition ->
            onAppointmentClicked(changedPosition)
        }
    }

    private fun onAppointmentClicked(appointment: Int) {
        viewModel.selectItem(appointment)
    }

    override fun onItemClick(item: Any) {
        // The cast requires the base class to pass only Appointment items. carPlate is sent as the
        // detail screen's appointment-id argument and must be non-null, or the !! throws.
        val appointment = item as Appointment
        val direction =
            AppointmentHistoryFragmentDirections.actionToAppointmentDetail(

            appointment.carPlate!!,
                ARGUMENTISHISTORY = true
        )
        findNavController().navigate(direction)
    }
}
