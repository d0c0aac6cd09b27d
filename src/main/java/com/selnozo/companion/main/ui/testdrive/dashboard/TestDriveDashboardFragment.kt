/*
 * Test-drive version of a shared appointment dashboard. It gives the base class its view model,
 * list adapter, resource ids and toolbar setup, and turns the base class's click callbacks into
 * navigation actions. One TestDriveDashboardViewModel instance backs both viewModel and
 * getViewModel, and the adapter sends item taps to that instance's selectItem. Detail navigation
 * happens only when the item is a TestDriveAppointment with a non-null referenceCode.
 */
package com.selnozo.companion.main.ui.testdrive.dashboard

import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.LoadMoreListAdapter
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.main.ui.booking.dashboard.BaseDashboardAppointmentViewModel
import com.selnozo.companion.main.ui.testdrive.dashboard.adapter.TestDriveAppointmentAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import com.selnozo.companion.serviceskit.domain.response.TestDriveAppointment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestDriveDashboardFragment: Hilt_TestDriveDashboardFragment<Any>() {
    private val testDriveViewModel: TestDriveDashboardViewModel by viewModels()

    /**
     * Built on first access. Every item tapped in the list is passed to
     * testDriveViewModel.selectItem.
     */
    private val appointmentAdapter: TestDriveAppointmentAdapter by lazy {
        TestDriveAppointmentAdapter {
            testDriveViewModel.selectItem(it)
        }
    }

    /**
     * This and getViewModel return the same instance, so base-class code that reads either one
     * sees a single shared state.
     */
    override val viewModel: BaseDashboardAppointmentViewModel<Any> get() = testDriveViewModel

    override fun getViewModel(): BaseViewModel = testDriveViewModel

    override val adapter: LoadMoreListAdapter<Any, *> get() = appointmentAdapter

    override fun getEmptyStateIcon(): Int = R.drawable.ic_no_test_drive_appointment

    override fun getServiceHistoryTitle(): Int = R.string.CA70800_test_drive_history

    override fun getListEndText(): Int = R.string.CA70105_all_the_upcoming_shown

    override fun getEmptyStateText(): Int = R.string.CA70105_no_upcoming_appointment

    override fun onServiceHistoryClicked() {
        val action = TestDriveDashboardFragmentDirections.actionToTestDriveAppointmentHistory()
        this.findNavController().navigate(action)
    }

    override fun onAddScheduleClicked() {
        // The CreateTestDrive event is logged on every tap, before navigation starts.
        fLog.logEvent(FLogKey.CreateTestDrive)
        // Opens the schedule screen in create mode by passing a new
        // TestDriveScheduleFlow.Create().
        val action = TestDriveDashboardFragmentDirections.actionToTestDriveSchedule(TestDriveScheduleFlow.Create())
        this.findNavController().navigate(action)
    }

    override fun navigateToAppointmentDetailScreen(data: Any?) {
        // Taps on items that are not TestDriveAppointment, or on appointments without a reference
        // code, are ignored and nothing happens.
        val appointment = data as? TestDriveAppointment ?: return
        val reference = appointment.referenceCode ?: return
        // Only the reference code is passed. isHistoryArgs and isFromNotification keep their false
        // defaults.
        val action = TestDriveDashboardFragmentDirections.actionToTestDriveAppointmentDetail(reference)
        this.findNavController().navigate(action)
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setTitleRes(R.string.CA10001_book_a_test_drive)
            .setHasBackButton(false)
            .build()
    }

    companion object
}
