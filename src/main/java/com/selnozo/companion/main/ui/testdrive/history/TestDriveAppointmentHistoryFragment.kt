/*
 * Shows a paged history of test drive appointments by plugging a view model, adapter, empty-state
 * resources and a toolbar setup into a shared history base fragment. A tap in the adapter goes to
 * the view model's selectItem. onItemClick instead opens the detail screen for an appointment,
 * using its reference code.
 */
package com.selnozo.companion.main.ui.testdrive.history

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.LoadMoreListAdapter
import com.selnozo.companion.main.ui.booking.history.BaseHistoryAppointmentFragment
import com.selnozo.companion.main.ui.booking.history.BaseHistoryAppointmentViewModel
import com.selnozo.companion.main.ui.testdrive.dashboard.adapter.TestDriveAppointmentAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.response.TestDriveAppointment

class TestDriveAppointmentHistoryFragment : BaseHistoryAppointmentFragment<TestDriveAppointment>() {

    private val viewModel: TestDriveAppointmentHistoryViewModel by viewModels()

    private val appointmentAdapter: TestDriveAppointmentAdapter by lazy {
        // Being lazy, the adapter and its callback are built on first use.
        TestDriveAppointmentAdapter { viewModel.selectItem(it) }
    }

    /**
     * Returns the same view model as getViewModel, so both base hooks work on one instance.
     */
    override fun getBaseViewModel(): BaseViewModel = getViewModel()

    override fun getEmptyIconRes(): Int = R.drawable.ic_no_history

    override fun getEmptyTitleRes(): Int = R.string.CA70806_no_test_drive_history

    override fun getEmptyMessageRes(): Int = R.string.CA70806_after_booking_test

    /**
     * Hands back the lazy adapter, so every call returns the same instance.
     */
    override fun getAdapter(): LoadMoreListAdapter<Any, *> = appointmentAdapter

    override fun getViewModel(): BaseHistoryAppointmentViewModel<TestDriveAppointment> {
        return viewModel
    }

    override fun onItemClick(item: Any) {
        // The list is typed as Any, so any item that is not a TestDriveAppointment is ignored.
        val appointment = item as? TestDriveAppointment ?: return
        // An appointment with no reference code does nothing. Otherwise the code becomes idArgs,
        // isHistoryArgs is true and isFromNotification keeps its default of false.
        appointment.referenceCode?.let { id ->
            val action = TestDriveAppointmentHistoryFragmentDirections
                .actionToTestDriveAppointmentDetailFragment(id, true)
            findNavController().navigate(action)
        }
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        // Turns on the refresh layout, sets the history title and hides the menu.
        return ToolbarConfiguration.Builder()
            .setHasRefreshLayout(true)
            .setEnabled(true)
            .setTitleRes(R.string.CA70800_test_drive_history)
            .setShowMenu(false)
            .build()
    }
}
