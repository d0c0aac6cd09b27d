/*
 * Shows a paged list of test-drive appointments on top of the shared history screen, and opens the
 * detail screen when an entry with an id is chosen. The fragment wires a view model and an adapter
 * into the base class through overrides. The adapter reports taps to the view model's selectItem.
 * Navigation passes the appointment id, a history flag and a category through the generated
 * directions.
 */
package com.selnozo.companion.main.ui.gltestdrive.history

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.LoadMoreListAdapter
import com.selnozo.companion.main.ui.booking.history.BaseHistoryAppointmentFragment
import com.selnozo.companion.main.ui.booking.history.BaseHistoryAppointmentViewModel
import com.selnozo.companion.main.ui.gltestdrive.dashboard.adapter.GlTestDriveAppointmentAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlTestDriveAppointment

class GlTestDriveAppointmentHistoryFragment : BaseHistoryAppointmentFragment<GlTestDriveAppointment>() {

    /**
     * Scoped to this fragment, so the same instance survives configuration changes for as long as
     * the fragment lives.
     */
    private val historyViewModel: GlTestDriveAppointmentHistoryViewModel by viewModels()

    /**
     * Built on first access, so the click lambda captures historyViewModel only once the fragment
     * needs the adapter.
     */
    private val historyAdapter: GlTestDriveAppointmentAdapter by lazy {
        GlTestDriveAppointmentAdapter { item ->
            historyViewModel.selectItem(item)
        }
    }

    override fun getViewModel(): BaseHistoryAppointmentViewModel<GlTestDriveAppointment> =
        historyViewModel

    override fun getAdapter(): LoadMoreListAdapter<Any, *> =
        historyAdapter

    /**
     * Turns on the refresh layout and hides the menu.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasRefreshLayout(true)
            .setEnabled(true)
            .setTitleRes(R.string.CA70800_test_drive_cancelled)
            .setShowMenu(false)
            .build()
    }

    /**
     * Together with the message and icon below, these fill the view shown when the history list
     * has no entries.
     */
    override fun getEmptyTitleRes(): Int {
        return R.string.CA70806_no_test_cancel
    }

    override fun getEmptyMessageRes(): Int {
        return R.string.CA70806_after_booking_test_cancel
    }

    override fun getEmptyIconRes(): Int =
        R.drawable.ic_no_history

    /**
     * Expects an appointment; an appointment whose id is null leads to no navigation. The detail
     * screen is opened with isHistoryArgs set to true.
     */
    override fun onItemClick(item: Any) {
        (item as GlTestDriveAppointment).id?.let { id ->
            findNavController().navigate(
                GlTestDriveAppointmentHistoryFragmentDirections.actionToDetail(
                    idArgs = id,
                    isHistoryArgs = true,
                    notificationCategory = ""
                )
            )
        }
    }
}
