/*
 * Shows upcoming test drive appointments, supplying screen-specific strings, icons, the toolbar,
 * the view model and an appointment adapter to a shared base fragment. A row tap goes from the
 * adapter to onAppointmentSelected, which passes the position to the view model. The overridden
 * callbacks navigate to history, to a new schedule, or to appointment detail.
 * getDashboardViewModel and getAppointmentAdapter return the same instances as viewModel and
 * adapter, typed for the base classes.
 */
package com.selnozo.companion.main.ui.gltestdrive.dashboard

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.LoadMoreListAdapter
import com.selnozo.companion.main.ui.booking.dashboard.BaseDashboardAppointmentViewModel
import com.selnozo.companion.main.ui.gltestdrive.dashboard.adapter.GlTestDriveAppointmentAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlTestDriveAppointment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GlTestDriveDashboardFragment : Hilt_GlTestDriveDashboardFragment<Any>() {

    override val viewModel: GlTestDriveDashboardViewModel by viewModels()

    /**
     * Lazy creation keeps a single adapter instance for the fragment, built on first access.
     */
    override val adapter : GlTestDriveAppointmentAdapter by lazy { createAdapter() }

    override fun getServiceHistoryTitle(): Int = R.string.CA70800_test_drive_cancelled
    override fun getViewModel(): BaseViewModel = viewModel
    /**
     * Returns the same viewModel, typed as the base dashboard view model with Any items.
     */
    fun getDashboardViewModel(): BaseDashboardAppointmentViewModel<Any> = viewModel

    override fun getEmptyStateIcon(): Int = R.drawable.ic_no_test_drive_appointment

    override fun getEmptyStateText(): Int = R.string.CA70105_no_upcoming_appointment

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setTitleRes(R.string.CA10001_book_a_test_drive)
            .setHasBackButton(false)
            .build()
    }

    override fun getListEndText(): Int = R.string.CA70800_all_the_upcoming

    fun getAppointmentAdapter(): LoadMoreListAdapter<Any, *> = adapter

    private fun createAdapter(): GlTestDriveAppointmentAdapter {
        return GlTestDriveAppointmentAdapter { onAppointmentSelected(it) }
    }
    override fun onServiceHistoryClicked() {
        findNavController().navigate(GlTestDriveDashboardFragmentDirections.toAppointmentHistory())
    }

    override fun onAddScheduleClicked() {
        // Each tap builds a new Create flow for the schedule screen.
        findNavController().navigate(GlTestDriveDashboardFragmentDirections.toSchedule(TestDriveScheduleFlow.Create()))
    }

    override fun navigateToAppointmentDetailScreen(data: Any?) {
        // Navigation is skipped if data is null, is not a GlTestDriveAppointment, or has a null
        // id.
        val appointmentId = (data as? GlTestDriveAppointment)?.id ?: return

        val action = Bundle().apply {
            // The key "idArgs" must match the argument name that the detail destination reads,
            // because the Bundle is built by hand.
            putString("idArgs", appointmentId)
        }
        // Navigates by action id with the raw Bundle, so the argument key above is not checked
        // against the destination.
        findNavController().navigate(R.id.gl_action_to_testDriveAppointmentDetailFragment, action)
    }

    private fun onAppointmentSelected(position: Int) {

        // The adapter position is passed straight to the view model, which resolves the
        // appointment.
        viewModel.selectItem(position)
    }
}
